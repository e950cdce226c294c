/*
 * Handles the reply to a resent code request. It stores flowNo in the submit screen's flowNoView
 * and shows a toast naming the session mobile number. If flowNo is missing, the view is cleared so
 * no earlier flow number remains.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ResendCodeCallback implements JsonCallback {

	final ResendCodeClickListener sendCodeClick;

	ResendCodeCallback(ResendCodeClickListener sendCodeClick) {
		this.sendCodeClick = sendCodeClick;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			try {
				// 保存流水编号
				sendCodeClick.activity.flowNoView.setText(response
						.getString("flowNo"));
				ToastHelper
						.showError(
								sendCodeClick.activity,
								String.format(
										"动态码已发送至手机%s",
										SessionStore
												.get("session_mobileNo")));
			} catch (JSONException e) {
				sendCodeClick.activity.flowNoView.setText("");
				e.printStackTrace();
			}
		}
	}

}
