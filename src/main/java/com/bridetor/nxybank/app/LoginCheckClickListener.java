/*
 * Sends the user to the login screen when the bound view is tapped, but only while the session
 * store reports no login; otherwise the tap does nothing.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.login.LoginActivity;

class LoginCheckClickListener implements View.OnClickListener {

	final MainActivity activity;

	LoginCheckClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!SessionStore.isLoggedIn()) {
			ActivityNavigator.start(activity, LoginActivity.class);
		}
	}
}
