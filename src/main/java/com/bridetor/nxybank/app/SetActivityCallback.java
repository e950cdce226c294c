/*
 * Closes the settings screen through the navigation helper once the string callback fires,
 * ignoring the returned string.
 */
package com.bridetor.nxybank.app;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SetActivityCallback implements StringCallback {

	final SetActivity activity;

	SetActivityCallback(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String paramString) {

		ActivityNavigator.closeActivity(this.activity);
	}
}
