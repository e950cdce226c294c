/*
 * Closes the inquiry screen by navigating back whenever a string result arrives; the result text
 * is ignored.
 */
package com.bridetor.nxybank.app.agricultural;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class InquiryResultCallback implements StringCallback {
	final AgriculturalInquiryActivity activity;

	InquiryResultCallback(AgriculturalInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}

}
