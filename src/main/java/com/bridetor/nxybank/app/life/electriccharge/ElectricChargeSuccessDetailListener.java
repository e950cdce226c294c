/*
 * Click handler on the success screen that starts ElectricChargeInqueryMainActivity from that
 * screen through the two-argument start, with no bundle.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * Opens the record query.
 */
class ElectricChargeSuccessDetailListener implements View.OnClickListener {
	final ElectricChargeSuccessActivity activity;

	ElectricChargeSuccessDetailListener(ElectricChargeSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.start(activity, ElectricChargeInqueryMainActivity.class);
	}
}
