/*
 * Handles a dynamic-code response for the submit activity. A non-null JSON object puts its flowNo
 * into flowNoView and shows a toast with the session mobile number, a JSONException shows a retry
 * toast instead, and a null response does nothing.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeResponseHandler implements JsonCallback {

	final GardenSubmitActivity activity;

	SmsCodeResponseHandler(GardenSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(JSONObject json) {
		if (json != null) {
			try {
				Logger.error("qgy", json.toString());
				// A missing flowNo throws before the toast is shown, so flowNoView stays
				// unchanged.
				activity.flowNoView.setText(json.getString("flowNo"));
                ToastHelper.showError(activity, String.format("动态码已发送至手机%s", SessionStore.getValue("session_mobileNo")));
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showError(activity, "动态码获取失败，请重试");
			}
		}
	}
}
