/*
 * Handles the reply to a dynamic-code request on the submit screen. It writes the returned flowNo
 * into flowNoText and shows a toast naming the session's mobile number. A null reply leaves both
 * untouched.
 */
package com.bridetor.nxybank.app.inner;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class SmsCodeResponseHandler implements JsonCallback {
  final InnerTransferSubmitActivity activity;

  SmsCodeResponseHandler(InnerTransferSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(JSONObject result) {
    if (result != null)
      try {
        this.activity.flowNoText.setText(result.getString("flowNo"));

        ToastHelper.showError(this.activity, String.format("动态码已发送至手机%s", new Object[]{SessionStore.getValue("session_mobileNo")}));
      }
      catch (JSONException e) {
        // A reply without flowNo clears flowNoText and shows no toast.
        this.activity.flowNoText.setText("");
        e.printStackTrace();
      }
  }
}
