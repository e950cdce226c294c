/*
 * Handles a resent verification code: it toasts the session mobile number and puts the reply's
 * flowNo into flowNoView; a null reply does nothing.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ResendCodeCallback implements JsonCallback {
    final ResendCodeClickListener parent;

    ResendCodeCallback(ResendCodeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject data) {
        if (data != null) {
            try {
                // The toast comes before flowNo is read, so it still shows when flowNo is absent
                // and the JSONException is only printed.
                ToastHelper.showError(parent.activity, String.format("动态码已发送至手机%s", SessionStore
                        .get("session_mobileNo")));
                parent.activity.flowNoView.setText(data.getString("flowNo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return;
        }
    }
}
