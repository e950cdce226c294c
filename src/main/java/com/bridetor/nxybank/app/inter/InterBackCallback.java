/*
 * Handles title-bar button events on the transfer screen: the "left" message goes back, and every
 * other message opens a notice dialog with the trade notice text, closed by
 * InterNoticeDialogListener.
 */
package com.bridetor.nxybank.app.inter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 标题栏按钮回调类：左侧返回，其余弹出提示
 */
class InterBackCallback implements StringCallback {
	final InterActivity activity;
	
	InterBackCallback(InterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCallback(String message) {
		if ("left".equals(message)) {
			ActivityNavigator.back(activity);
		} else {
			DialogUtil.show(activity, "温馨提示", activity.getResources().getString(StringIds.notice_inter_trade),
					new InterNoticeDialogListener(this));
		}

	}

}
