/*
 * Handles the SMS code reply: flowNo goes into the activity's flowNoText, and a toast names the
 * session mobile number. A reply lacking flowNo clears flowNoText without a toast, and a null
 * reply changes nothing. The countdown is left to WaterChargeOkSmsClickListener.
 */
package com.bridetor.nxybank.app.life.water;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class WaterChargeOkSmsResponseCallback implements JsonCallback {

    final WaterChargeOkSmsClickListener owner;

    WaterChargeOkSmsResponseCallback(WaterChargeOkSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            try {
                owner.activity.flowNoText.setText(response.getString("flowNo"));
                ToastHelper
                        .showSuccess(owner.activity, String.format("动态码已发送至手机%s",
                                SessionStore
                                        .get("session_mobileNo")));
            } catch (JSONException e) {
                owner.activity.flowNoText.setText("");
                e.printStackTrace();
            }
        }
    }
}
