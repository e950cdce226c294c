/*
 * Handles the answer to the first SMS code request on the confirmation screen, like the resend
 * handler: it fills the flow number view, or clears it on a JSONException. It then calls
 * loadingDialog.start() on the activity after either outcome. A null result skips all of this,
 * including the dialog call.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.common.session.SessionStore;

class SendSmsCodeResponseHandler implements JsonCallback {
    final NationPhoneRechargeThirdOkActivity activity;

    SendSmsCodeResponseHandler(NationPhoneRechargeThirdOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject result) {
        if (result != null) {
            try {
                // flowNo is read before the toast, so a missing flowNo shows no toast.
                activity.flowNoView.setText(result.getString("flowNo"));
                ToastHelper.showError(activity,
                        String.format("动态码已发送至手机%s", SessionStore.getValue("session_mobileNo")));
            } catch (JSONException e) {
                activity.flowNoView.setText("");
                e.printStackTrace();
            }
            activity.loadingDialog.start();
        }
    }
}
