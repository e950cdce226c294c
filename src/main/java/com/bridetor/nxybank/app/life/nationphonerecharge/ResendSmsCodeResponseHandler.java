/*
 * Shows the result of a resend. On a non-null result it puts the returned "flowNo" into the flow
 * number view and shows a toast with the session phone number. A null result changes nothing.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

class ResendSmsCodeResponseHandler implements JsonCallback {
    final ResendSmsCodeClickListener owner;

    ResendSmsCodeResponseHandler(ResendSmsCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject result) {
        if (result != null) {
            try {
                owner.activity.flowNoView.setText(result.getString("flowNo"));
                ToastHelper.showError(owner.activity, String.format("动态码已发送至手机%s",
                        SessionStore.getValue("session_mobileNo")));
            } catch (JSONException e) {
                owner.activity.flowNoView.setText("");
                e.printStackTrace();
            }
        }
    }
}
