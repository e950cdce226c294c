/*
 * Opens the transfer inquiry screen when the bound view on the main screen is tapped, going
 * through the navigation helper's login-requiring start.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;

class TransferInquiryClickListener implements View.OnClickListener {

	final MainActivity activity;

	TransferInquiryClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		ActivityNavigator.startRequiringLogin(activity, TransferMainActivity.class);
	}
}
