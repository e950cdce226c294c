/*
 * Opens the account inquiry screen when the bound view on the main screen is tapped, going through
 * the navigation helper's login-requiring start.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.accoutinquiry.AccountInquiryActivity;

class AccountInquiryClickListener implements View.OnClickListener {

	final MainActivity activity;

	AccountInquiryClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(android.view.View paramView) {
		ActivityNavigator.startRequiringLogin(activity, AccountInquiryActivity.class);
	}
}
