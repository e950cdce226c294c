/*
 * Opens SecurityAddDeleteSecondActivity from the adapter's context. That context must be an
 * Activity for the cast to succeed.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.app.Activity;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.securitycenter.SecurityAddDeleteSecondActivity;

//列表末行“追加账户”
class AddAccountClickListener implements View.OnClickListener {
	final AccountDeleteAdapter adapter;

	AddAccountClickListener(AccountDeleteAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.start((Activity) adapter.context, SecurityAddDeleteSecondActivity.class);
	}
}
