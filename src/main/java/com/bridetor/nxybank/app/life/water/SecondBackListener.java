/*
 * Title-bar listener for WaterChargeSecondActivity: any title-bar result leaves the payment flow
 * for the home screen rather than going back one step.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class SecondBackListener implements StringCallback{
	final WaterChargeSecondActivity activity;

	SecondBackListener(WaterChargeSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String direction) {
		ActivityNavigator.backToHome(activity);
	}
}
