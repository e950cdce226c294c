/*
 * When a message arrives, ignores its text and calls ActivityNavigator.backTo with 3, as
 * SuccessHomeClickListener does on click.
 */
package com.bridetor.nxybank.app.agricultural;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SuccessPageCallback implements StringCallback {
	final AgriculturalSuccessActivity activity;

	SuccessPageCallback(AgriculturalSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String message) {
		ActivityNavigator.backTo(activity, 3);
	}

}
