/*
 * Title bar handler for the web page screen: a "left" click closes the activity through
 * closeActivity, which also resets its load state.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.callback.StringCallback;

class RegisteredWebviewTitleBarListener implements StringCallback {
	final RegisteredWebviewActivity activity;
	RegisteredWebviewTitleBarListener(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(String leftOrRight) {
		if (leftOrRight.equals("left")) {
			activity.closeActivity();
		}
		
	}
}
