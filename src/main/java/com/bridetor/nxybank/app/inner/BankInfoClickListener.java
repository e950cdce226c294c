/*
 * Opens the account information page for the card shown in InnerTransferActivity. It first copies
 * SessionStore.accountIndex into currentIndex, because the index travels only through SessionStore
 * and no extras go with the navigation.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.bridetor.nxybank.app.accoutinquiry.AccountInfoActivity;

/**
 * 卡片上的账户信息按钮：账户信息页显示当前卡片的账户
 */
class BankInfoClickListener implements View.OnClickListener {
	final InnerTransferActivity activity;

	BankInfoClickListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SessionStore.currentIndex = SessionStore.accountIndex;
		ActivityNavigator.open(activity, AccountInfoActivity.class);
	}
}
