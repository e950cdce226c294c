/*
 * Opens the account information screen when the card's info button is tapped; the current account
 * is not passed along.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * 卡片上的账户信息按钮：打开当前账户的账户信息
 */
class BankInfoClickListener implements View.OnClickListener {
	final AccountInquiryActivity activity;

	BankInfoClickListener(AccountInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.open(activity, AccountInfoActivity.class);
	}
}
