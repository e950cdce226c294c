/*
 * Click listener that closes the payee-modify screen through ActivityNavigator.back, with no check
 * of the view clicked.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * 修改收款人页面的返回按钮
 */
class ModifyRightBarListener implements View.OnClickListener {
	final PayeeModifyActivity activity;

	ModifyRightBarListener(PayeeModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.back(activity);
	}
}
