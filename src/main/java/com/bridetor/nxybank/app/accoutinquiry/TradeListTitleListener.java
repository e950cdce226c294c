/*
 * Title-bar callback that closes the trade list screen through ActivityNavigator.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 交易明细列表标题栏：只有返回
 */
class TradeListTitleListener implements StringCallback {
	final TradeListActivity activity;

	TradeListTitleListener(TradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// Unlike the listeners that test for "left", this one goes back on any result string.
		ActivityNavigator.back(activity);
	}
}
