/*
 * Title bar handler for the pay detail screen: a "left" click closes the activity, and any other
 * value is ignored.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.callback.StringCallback;

class PayDetailTitleBarListener implements StringCallback {
	final RegisteredPayDetailActivity activity;
	PayDetailTitleBarListener(RegisteredPayDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(String onLeftOrRight) {
		if (onLeftOrRight.equals("left")) { // back
			activity.closeActivity();
		}
	}
}
