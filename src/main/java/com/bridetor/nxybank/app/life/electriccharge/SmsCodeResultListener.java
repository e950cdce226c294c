/*
 * Handles the dynamic code reply sent by SmsCodeClickListener and reaches the payment activity
 * through that listener. The flowNo is placed in flowNoView, where SubmitResultListener later
 * reads it for the success screen.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeResultListener implements JsonCallback {

    final SmsCodeClickListener listener;

    SmsCodeResultListener(SmsCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject ret) {
        // A null reply changes nothing, leaving any flow number already shown in place.
        if (ret != null) {
            try {
                // A reply without flowNo clears the previous value and shows no toast.
                listener.activity.flowNoView.setText(ret.getString("flowNo"));
                ToastHelper.showError(
                        listener.activity,
                        String.format("动态码已发送至手机%s",
                                SessionStore.getString("session_mobileNo")));
            } catch (JSONException e) {
                listener.activity.flowNoView.setText("");
                e.printStackTrace();
            }
        }
    }

}
