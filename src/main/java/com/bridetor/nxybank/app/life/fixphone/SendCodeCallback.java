/*
 * Stores the flowNo from a code-sending reply in flowNoView and shows a toast with the session
 * mobile number, clearing the view if flowNo is absent.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SendCodeCallback implements JsonCallback {

	final FixPhoneSubmitActivity activity;

	SendCodeCallback(FixPhoneSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			try {
				// 保存流水编号
				activity.flowNoView.setText(response.getString("flowNo"));
				ToastHelper
						.showError(
								activity,
								String.format(
										"动态码已发送至手机%s",
										SessionStore
												.get("session_mobileNo")));
			} catch (JSONException e) {
				activity.flowNoView.setText("");
				e.printStackTrace();
			}

			// The countdown starts for any non-null reply, even when flowNo could not be read.
			activity.getCodeButton.startCountdown();

		}
	}

}
