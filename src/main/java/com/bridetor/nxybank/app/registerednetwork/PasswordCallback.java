/*
 * Handles the reply to the key request. It stores the reply's "password" field on the activity and
 * then starts the page load, which encrypts the user token with that value. A null reply shows a
 * toast and loads nothing, and a reply without the field is only logged.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordCallback implements JsonCallback {
	final RegisteredWebviewActivity activity;
	PasswordCallback(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				activity.password = jsonObject.getString("password");
				activity.loadPageUrl();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			ToastHelper.showSuccess(activity.context, "加密因子获取失败");
		}
	}
}
