/*
 * Looks the account up by the clicked view's id, used as its row position. It starts
 * SecurityLossSecondActivity with that account's accountNo, accountAlias, accountType and
 * registMedium as String extras.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.securitycenter.SecurityLossSecondActivity;

import java.util.Map;

//账户行“挂失”按钮; the button's id is its row position (set by AccountLossAdapter)
class LossClickListener implements View.OnClickListener {
	final AccountLossAdapter adapter;

	LossClickListener(AccountLossAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Example: the button in row 2 has id 2, so accounts.get(2) is the account passed on. An
		// id outside the list makes get throw.
		Map account = (Map) adapter.accounts.get(v.getId());
		Bundle bundle = new Bundle();
		bundle.putString("accountNo", (String) account.get("accountNo"));
		bundle.putString("accountAlias", (String) account.get("accountAlias"));
		bundle.putString("accountType", (String) account.get("accountType"));
		bundle.putString("registMedium", (String) account.get("registMedium"));
		ActivityNavigator.start((Activity) adapter.context, SecurityLossSecondActivity.class, bundle);
	}
}
