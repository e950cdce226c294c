/*
 * Routes title-bar clicks on the main screen: "left" closes it, and any other result opens
 * ElectricChargeInqueryMainActivity.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ElectricChargeMainTitleListener implements StringCallback {
	final ElectricChargeMainActivity activity;
	ElectricChargeMainTitleListener(ElectricChargeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		if (result.equals("left")) {
			ActivityNavigator.back(activity);
		} else {
			ActivityNavigator.start(activity, ElectricChargeInqueryMainActivity.class);
		}
	}
}
