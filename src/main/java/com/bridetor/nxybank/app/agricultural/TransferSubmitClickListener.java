/*
 * Sends the final transfer when both the dynamic password and the confirm code pass InputValidator
 * rule 4. Every other parameter is copied from the submit activity's intent, which
 * InquiryConfirmClickListener filled, so a key added there must also be added here to reach the
 * server. The request is posted to iosExternalTransferConfrim.do, and a TransferResponseCallback
 * bound to this listener handles the reply.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;

class TransferSubmitClickListener implements View.OnClickListener {
	final AgriculturalSubmitActivity activity;

	TransferSubmitClickListener(AgriculturalSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The && short-circuits, so the confirm code is checked only after the dynamic password
		// passes, and nothing is sent if either check fails.
		if (InputValidator.validate(activity, activity.dynamicPass, 4)
				&& InputValidator.validate(activity, activity.confirmCode, 4)) {
			Intent interInquiryIntent = activity.getIntent();
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("payAmount", interInquiryIntent
					.getStringExtra("payAmount")));
			params.add(new BasicNameValuePair("recAccount", interInquiryIntent
					.getStringExtra("recAccount")));
			params.add(new BasicNameValuePair("recAccountName",
					interInquiryIntent.getStringExtra("recAccountName")));
			params.add(new BasicNameValuePair("recAccountOpenBank",
					interInquiryIntent.getStringExtra("recAccountOpenBank")));
			params.add(new BasicNameValuePair("unionBankNo", interInquiryIntent
					.getStringExtra("unionBankNo")));
			params.add(new BasicNameValuePair("payAccount", interInquiryIntent
					.getStringExtra("payAccount")));
			params.add(new BasicNameValuePair("urgentFlag", interInquiryIntent
					.getStringExtra("urgentFlag")));
			params.add(new BasicNameValuePair("channelFlag", interInquiryIntent
					.getStringExtra("channelFlag")));
			params.add(new BasicNameValuePair("customerName", interInquiryIntent
					.getStringExtra("customerName")));
			params.add(new BasicNameValuePair("accountOpenBankName",
					interInquiryIntent.getStringExtra("accountOpenBankName")));
			params.add(new BasicNameValuePair("accountOpenBank",
					interInquiryIntent.getStringExtra("accountOpenBank")));
			params.add(new BasicNameValuePair("payUse", interInquiryIntent
					.getStringExtra("payUse")));
			params.add(new BasicNameValuePair("payRem", interInquiryIntent
					.getStringExtra("payRem")));
			params.add(new BasicNameValuePair("chargeFee", interInquiryIntent
					.getStringExtra("chargeFee")));
			// The typed dynamic password is sent under the parameter name dynamicPass1.
			params.add(new BasicNameValuePair("dynamicPass1", activity.dynamicPass
					.getText().toString()));
			params.add(new BasicNameValuePair("confirmCode", activity.confirmCode
					.getText().toString()));
			// Each valid tap builds its own request and its own response callback.
			HttpRequest request = new HttpRequest();
			request.post(activity, "iosExternalTransferConfrim.do", params);
			request.setCallback(new TransferResponseCallback(this));
		}
	}

}
