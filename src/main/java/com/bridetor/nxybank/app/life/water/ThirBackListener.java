/*
 * Title-bar listener for WaterChargeThirActivity: any title-bar result returns to the home screen,
 * as on the second screen.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ThirBackListener implements StringCallback{
	final WaterChargeThirActivity activity;

	ThirBackListener(WaterChargeThirActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String direction) {
		ActivityNavigator.backToHome(activity);
	}
}
