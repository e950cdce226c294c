package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the SMS-code request. It keeps flowNo on screen, and the success page later receives it
 * from there.
 */
class SmsCodeResultListener implements JsonCallback {

    final SmsCodeClickListener listener;

    SmsCodeResultListener(SmsCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject ret) {
        if (ret != null) {
            try {
                ToastHelper.showError(
                        listener.activity,
                        String.format("动态码已发送至手机%s",
                                SessionStore.getString("session_mobileNo")));
                // A reply without flowNo leaves the previous value in place after the toast.
                listener.activity.flowNoView.setText(ret.getString("flowNo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
