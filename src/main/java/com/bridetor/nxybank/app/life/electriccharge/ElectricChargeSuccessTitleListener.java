/*
 * Handles title-bar clicks on the success screen: only a "left" result closes it and other results
 * are ignored. equals is called on the result, so a null result throws.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ElectricChargeSuccessTitleListener implements StringCallback {
	final ElectricChargeSuccessActivity activity;
	ElectricChargeSuccessTitleListener(ElectricChargeSuccessActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		if (result.equals("left")) {
			ActivityNavigator.back(activity);
		}
	}
}
