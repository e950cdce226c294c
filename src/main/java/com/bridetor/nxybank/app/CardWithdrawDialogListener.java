/*
 * Closes the shared dialog when the button on the not-yet-open notice for the card-free withdrawal
 * item is tapped.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 无卡取款点击事件
 */
class CardWithdrawDialogListener implements android.view.View.OnClickListener {
	final MenuItemClickListener activity;

	CardWithdrawDialogListener(MenuItemClickListener paramB) {
		this.activity = paramB;
	}

	@Override
	public void onClick(View paramView) {
		DialogUtil.dismiss();
	}
}
