package com.bridetor.nxybank.app.life.electriccharge;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * Returns to the main screen: the earlier steps of the payment are closed already.
 */
class ElectricChargeSuccessBackListener implements View.OnClickListener {
	final ElectricChargeSuccessActivity activity;

	ElectricChargeSuccessBackListener(ElectricChargeSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.backToHome(activity);
	}
}
