/*
 * Handles a dynamic code reply for the payment activity held directly in its field. A flowNo in
 * the reply is shown in flowNoView, and a toast names the session mobile number.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeResponseListener implements JsonCallback {

    final ElectricChargePaymentActivity activity;

    SmsCodeResponseListener(ElectricChargePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject ret) {
        if (ret != null) {
            try {
                activity.flowNoView.setText(ret.getString("flowNo"));
                ToastHelper.showError(
                        activity,
                        String.format("动态码已发送至手机%s",
                                SessionStore.getString("session_mobileNo")));
            } catch (JSONException e) {
                // When flowNo is missing, getString throws and the view is cleared, so no earlier
                // flow number stays visible and no toast is shown.
                activity.flowNoView.setText("");
                e.printStackTrace();
            }
        }
    }

}
