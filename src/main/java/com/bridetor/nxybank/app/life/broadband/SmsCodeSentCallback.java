/*
 * Handles the first verification-code send for the confirmation screen: on a non-null reply it
 * toasts the target mobile number, shows flowNo and starts the button countdown.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeSentCallback implements JsonCallback {
    final BroadBandOKActivity activity;

    SmsCodeSentCallback(BroadBandOKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject data) {
        if (data != null) {
            try {
                ToastHelper.showError(activity, String.format("动态码已发送至手机%s", SessionStore.get("session_mobileNo")));
                activity.flowNoView.setText(data.getString("flowNo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Placed after the catch, so the countdown also starts when flowNo is missing; a null
            // reply starts nothing.
            activity.getCodeButton.startCountdown();
        }
    }
}
