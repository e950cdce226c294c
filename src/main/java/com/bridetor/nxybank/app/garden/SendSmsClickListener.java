/*
 * Starts the get-code button and asks the server to send an SMS dynamic code for the pending
 * payment. The request combines the payAccount and ticket_price extras with the session customer
 * name, the mobile number and the open branch of the selected account, and is posted to
 * iosSendMessageCode.do. SmsSentCallback then shows the returned flowNo.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 发送短信按钮的监听器
 */
class SendSmsClickListener implements View.OnClickListener {

	final GardenSubmitActivity activity;

	SendSmsClickListener(GardenSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The button is started before the extras are checked, so it runs even when the intent has
		// no extras and no request is sent.
		activity.getCodeButton.start();
		activity.intent = activity.getIntent();
		Bundle bunde = activity.intent.getExtras();
		if (bunde != null) {
			List<NameValuePair> req = new ArrayList<NameValuePair>();

			req.add(new BasicNameValuePair("payAccount", activity.intent
					.getStringExtra("payAccount")));
			req.add(new BasicNameValuePair("accountName", SessionStore
					.getValue("customerNameCN")));

			req.add(new BasicNameValuePair("openBank", (String) ((Map<?, ?>) SessionStore.accountDetails.get(SessionStore.selectedAccount)).get("openBranch")));
				
			
			req.add(new BasicNameValuePair("mobileNo", SessionStore
					.getValue("session_mobileNo")));
			req.add(new BasicNameValuePair("payAmount", bunde
					.getString("ticket_price")));

			HttpRequest request = new HttpRequest();
			request.post(activity, "iosSendMessageCode.do", req);
			request.setCallback(new SmsSentCallback(this));
		}
	}
}
