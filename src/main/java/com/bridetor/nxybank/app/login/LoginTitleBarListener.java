package com.bridetor.nxybank.app.login;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar of the login screen: back closes it without logging in.
 */
class LoginTitleBarListener implements StringCallback {

	final LoginActivity activity;

	LoginTitleBarListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) {
		ActivityNavigator.back(activity);
	}
}
