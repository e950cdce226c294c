/*
 * Handles the in-bank transfer title bar. "left" goes back one screen, and any other result opens
 * a notice dialog. This same object is then the dialog button's click listener, which closes it.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 标题栏：左侧返回，右侧温馨提示（确定关闭提示框）
 */
class TitleBarClickListener implements StringCallback, View.OnClickListener {
	final InnerTransferActivity activity;

	TitleBarClickListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// Any value other than "left", null included, opens the notice.
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		} else {
			// Passing this as the listener routes the dialog's button to onClick below.
			DialogUtil.show(activity, "温馨提示", activity.getResources().getString(StringIds.notice_inner_trade_query), this);
		}
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}
}
