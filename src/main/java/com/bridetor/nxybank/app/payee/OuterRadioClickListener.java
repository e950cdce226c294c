/*
 * Selecting an other-bank account unticks the own-bank radio and prompts for an institution in the
 * bank field.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;

/**
 * 他行账户：需要选择开户机构
 */
class OuterRadioClickListener implements View.OnClickListener {
	final PayeeAddActivity activity;

	OuterRadioClickListener(PayeeAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.innerRadio.setChecked(false);
		activity.bankView.setHint("请选择开户机构");
	}
}
