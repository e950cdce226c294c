package com.bridetor.nxybank.app.life.water;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class WaterChargeOkSmsCallback implements JsonCallback {

    final WaterChargeOkActivity activity;

    WaterChargeOkSmsCallback(WaterChargeOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A null reply does nothing: no toast and no countdown.
        if (response != null) {
            try {
                // A missing flowNo throws before the toast and clears the view. The countdown
                // below still starts because it sits outside the try.
                activity.flowNoText.setText(response.getString("flowNo"));
                ToastHelper
                        .showSuccess(activity, String.format("动态码已发送至手机%s",
                                SessionStore
                                        .get("session_mobileNo")));
            } catch (JSONException e) {
                activity.flowNoText.setText("");
                e.printStackTrace();
            }
            activity.getCodeButton.startCountdown();
        }
    }
}
