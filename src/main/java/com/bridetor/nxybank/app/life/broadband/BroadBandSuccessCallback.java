/*
 * Title-bar callback of the broadband success screen. It goes back one screen whatever the result
 * string is.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Any title bar click goes back one screen.
 */
class BroadBandSuccessCallback implements StringCallback {
	final BroadBandSuccessActivity activity;

	BroadBandSuccessCallback(BroadBandSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
