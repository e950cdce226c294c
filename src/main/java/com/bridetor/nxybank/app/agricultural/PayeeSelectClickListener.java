/*
 * Opens the payee book for the other-bank type and asks for a result under request code 0.
 */
package com.bridetor.nxybank.app.agricultural;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;

/**
 * 收款人图标：打开常用收款人（他行），结果回到请求 0
 */
class PayeeSelectClickListener implements View.OnClickListener {
	final AgriculturalActivity activity;

	PayeeSelectClickListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		// Tells the payee book which payee type to list.
		extras.putString("recBankType", "1");
		ActivityNavigator.start(activity, PayeeMainActivity.class, extras, 0);
	}
}
