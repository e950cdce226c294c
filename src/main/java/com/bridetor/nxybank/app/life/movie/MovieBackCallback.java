/*
 * Closes the activity it was built with when the title bar reports the "left" key; every other key
 * is ignored, so any screen that needs only a back action can share it.
 */
package com.bridetor.nxybank.app.life.movie;

import android.app.Activity;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 标题栏返回: closes the screen.
 */
class MovieBackCallback implements StringCallback {
	final Activity activity;

	MovieBackCallback(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(final String key) {
		if ("left".equals(key)) {
			ActivityNavigator.closeActivity(activity);
		}
	}
}
