/*
 * Opens the saved-payees screen with recBankType "0", so the user can fill the transfer form from
 * an in-bank payee.
 */
package com.bridetor.nxybank.app.inner;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;

/**
 * 从常用收款人中选本行收款人（结果码 0）
 */
class PayeeIconClickListener implements View.OnClickListener {
	final InnerTransferActivity activity;

	PayeeIconClickListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		extras.putString("recBankType", "0");
		// The trailing 0 is the request code from the class comment. It tells this result apart
		// from the contact pick, which uses 1.
		ActivityNavigator.start(activity, PayeeMainActivity.class, extras, 0);
	}
}
