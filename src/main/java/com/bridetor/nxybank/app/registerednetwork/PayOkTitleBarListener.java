/*
 * Title bar handler for the payment result screen: a "left" click closes the activity, and any
 * other value does nothing.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.callback.StringCallback;

class PayOkTitleBarListener implements StringCallback {
	final RegisteredPayOkActivity activity;
	PayOkTitleBarListener(RegisteredPayOkActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(String onLeftOrRight) {
		if (onLeftOrRight.equals("left")) { // back
			activity.closeActivity();
		}
	}
}
