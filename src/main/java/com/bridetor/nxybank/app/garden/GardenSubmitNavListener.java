/*
 * Closes the submit activity when the action string is "left"; every other value, including null,
 * is ignored.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class GardenSubmitNavListener implements StringCallback {

	final GardenSubmitActivity activity;

	GardenSubmitNavListener(GardenSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(String which) {
		if ("left".equals(which)) {
			ActivityNavigator.finish(activity);
		}
	}
}
