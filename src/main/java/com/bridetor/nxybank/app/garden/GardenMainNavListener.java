/*
 * Reacts to action strings for the main garden screen: "left" finishes the activity, "right" opens
 * AllOrdersActivity, and any other value, including null, is ignored.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class GardenMainNavListener implements StringCallback {

	final GardenMainActivity activity;

	GardenMainNavListener(GardenMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(String which) {
		if ("left".equals(which)) {

			ActivityNavigator.finish(activity);
		}
		if ("right".equals(which)) {
			ActivityNavigator.start(activity, AllOrdersActivity.class);
		}
	}
}
