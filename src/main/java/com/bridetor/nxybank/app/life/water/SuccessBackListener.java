/*
 * Title-bar listener for WaterChargeSuccessActivity: whatever direction string arrives, it goes
 * back one screen, as that activity's back key does.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class SuccessBackListener implements StringCallback{
	final WaterChargeSuccessActivity activity;

	SuccessBackListener(WaterChargeSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String direction) {
		ActivityNavigator.back(activity);
	}
}
