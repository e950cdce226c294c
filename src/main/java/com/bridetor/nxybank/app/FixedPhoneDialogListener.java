/*
 * Closes the shared dialog when the button on the not-yet-open notice for the fixed-line payment
 * item is tapped.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 固话缴费点击事件
 */
class FixedPhoneDialogListener implements View.OnClickListener {
	final MenuItemClickListener activity;

	FixedPhoneDialogListener(MenuItemClickListener paramB) {
		this.activity = paramB;
	}

	@Override
	public void onClick(View paramView) {
		DialogUtil.dismiss();
	}
}
