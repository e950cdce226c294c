/*
 * Routes title bar taps by key: subTitle opens the city list dialog, left goes back, and any other
 * key, null included, opens the order inquiry page.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;

/**
 * 标题栏点击事件
 */
class TicketTitleBarListener implements StringCallback {
	final MovieTicketActivity activity;

	/**
	 * 主构造函数
	 */
	TicketTitleBarListener(final MovieTicketActivity activity) {
		this.activity = activity;
	}

	/**
	 * 标题栏点击事件
	 *
	 * [key] 回调键
	 */
	@Override
	public void onCallback(final String key) {
		if ("subTitle".equals(key)) {
			// The item listener gets this object so it can reach the activity and its cityList,
			// the same list the dialog shows.
			CityItemClickListener listener = new CityItemClickListener(this);
			DialogUtil.showListDialog(activity, activity.cityList, listener);
		} else if ("left".equals(key)) {
			ActivityNavigator.goBack(activity);
		} else {
			ActivityNavigator.startActivity(activity, OrderInquiryActivity.class);
		}
	}
}
