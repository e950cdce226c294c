/*
 * Selecting an own-bank account unticks the other-bank radio and drops any institution chosen
 * before: the session flag, the stored bank details, and the text and hint of the bank field.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

import com.common.session.SessionStore;

/**
 * 本行账户：不需要开户机构，清除已选的机构
 */
class InnerRadioClickListener implements View.OnClickListener {
	final PayeeAddActivity activity;

	InnerRadioClickListener(PayeeAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.outerRadio.setChecked(false);
		SessionStore.bankSelected = false;
		SessionStore.bankInfo.clear();
		activity.bankView.setText("");
		activity.bankView.setHint("");
	}
}
