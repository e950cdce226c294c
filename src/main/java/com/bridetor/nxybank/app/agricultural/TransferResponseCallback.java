/*
 * Opens the success screen once the transfer request returns a non-null JSON reply; a null reply
 * leaves the user on the submit screen. The reply's contents are not read. The success page is
 * filled from the submit activity's intent, reached through the listener that created this
 * callback.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;

class TransferResponseCallback implements JsonCallback {
	final TransferSubmitClickListener submitListener;

	TransferResponseCallback(TransferSubmitClickListener submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			Bundle data = new Bundle();
			Intent interInquiryIntent = submitListener.activity.getIntent();
			data.putString("recAccountName",
					interInquiryIntent.getStringExtra("recAccountName"));
			data.putString("recAccount",
					interInquiryIntent.getStringExtra("recAccount"));
			data.putString("payAmount",
					interInquiryIntent.getStringExtra("payAmount"));
			data.putString("payAccount",
					interInquiryIntent.getStringExtra("payAccount"));
			data.putString("chargeFee",
					interInquiryIntent.getStringExtra("chargeFee"));
			// The opening bank entered on the form travels under the key bankName.
			data.putString("bankName",
					interInquiryIntent.getStringExtra("recAccountOpenBank"));
			ActivityNavigator.openWithExtras(submitListener.activity,
					AgriculturalSuccessActivity.class, data);
		}
	}

}
