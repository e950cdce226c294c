/*
 * Title-bar callback of the broadband third step. It goes back one screen for any result.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Any title bar click goes back one screen.
 */
class BroadBandThirCallback implements StringCallback {
	final BroadBandThirActivity activity;

	BroadBandThirCallback(BroadBandThirActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
