/*
 * On click, opens the account-information screen from the agricultural activity, passing no
 * extras.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.accoutinquiry.AccountInfoActivity;

class OpenAccountInfoClickListener implements View.OnClickListener {
	final AgriculturalActivity activity;

	OpenAccountInfoClickListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.open(activity, AccountInfoActivity.class);
	}

}
