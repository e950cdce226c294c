/*
 * Title-bar listener for WaterCharegeDetailActivity: whatever direction string arrives, it goes
 * back one screen.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class DetailBackListener implements StringCallback {
	final WaterCharegeDetailActivity activity;

	DetailBackListener(WaterCharegeDetailActivity activity) {
		this.activity = activity;
	}

	public void onResult(String direction) {
		ActivityNavigator.back(activity);
	}
}
