/*
 * Closes the shared dialog when the button on the not-yet-open notice for the broadband menu item
 * is tapped.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 宽带缴费点击事件
 */
class BroadbandDialogListener implements android.view.View.OnClickListener {

	final MenuItemClickListener activity;

	BroadbandDialogListener(MenuItemClickListener paramB) {
		this.activity = paramB;
	}

	@Override
	public void onClick(View paramView) {
		DialogUtil.dismiss();
	}
}
