/*
 * Receives the reply to the SMS request built by SendSmsClickListener and reaches the activity
 * through it. A readable flowNo fills flowNoView and a toast names the session mobile number; a
 * missing flowNo clears flowNoView without a toast, and a null reply changes nothing.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SmsSentCallback implements JsonCallback {
	final SendSmsClickListener owner;

	SmsSentCallback(SendSmsClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(JSONObject json) {
		if (json != null) {
			try {
				owner.activity.flowNoView.setText(json.getString("flowNo"));
				ToastHelper.showError(owner.activity, String.format("动态码已发送至手机%s", SessionStore.getValue("session_mobileNo")));
			} catch (JSONException e) {
				owner.activity.flowNoView.setText("");
				e.printStackTrace();
			}
		}
	}
}
