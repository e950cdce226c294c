/*
 * Opens AccountInfoActivity from the account-info button on a card of the interbank transfer
 * screen.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.accoutinquiry.AccountInfoActivity;

/**
 * 卡片上的账户信息按钮：打开当前卡片账户的账户信息
 */
class BankInfoClickListener implements View.OnClickListener {
	final InterActivity activity;

	BankInfoClickListener(InterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// No extras are passed, so AccountInfoActivity must find the current account on its own.
		ActivityNavigator.open(activity, AccountInfoActivity.class);
	}
}
