/*
 * Any click on the view this is attached to goes back from PayeeAddActivity, whatever the view is.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * 添加收款人页面的返回按钮
 */
class RightBarClickListener implements View.OnClickListener {
	final PayeeAddActivity activity;

	RightBarClickListener(PayeeAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.back(activity);
	}
}
