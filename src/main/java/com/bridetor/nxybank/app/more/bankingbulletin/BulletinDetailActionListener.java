package com.bridetor.nxybank.app.more.bankingbulletin;

import android.app.Activity;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar of the bulletin screens (list and detail): the back button closes the screen.
 */
class BulletinDetailActionListener implements StringCallback {
	final Activity activity;

	BulletinDetailActionListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		}
	}
}
