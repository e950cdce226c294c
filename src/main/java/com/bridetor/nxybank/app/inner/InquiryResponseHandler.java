/*
 * Handles the reply to the inquiry submission. It copies the user's entries from the inquiry
 * activity's intent and adds challenge, recAccountOpenBank and totalNo from the server JSON. It
 * then starts InnerTransferSubmitActivity with that bundle. A null reply does nothing.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class InquiryResponseHandler implements JsonCallback {
  final InquiryConfirmClickListener clickListener;

  InquiryResponseHandler(InquiryConfirmClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSuccess(JSONObject json) {
    if (json != null)
      try {
        Bundle bundle = new Bundle();
        Intent intent = this.clickListener.activity.getIntent();

        bundle.putString("recAccountName", intent.getStringExtra("recAccountName"));
        bundle.putString("recAccount", intent.getStringExtra("recAccount"));
        bundle.putString("payAmount", intent.getStringExtra("payAmount"));
        bundle.putString("payUse", intent.getStringExtra("payUse"));
        bundle.putString("payRem", intent.getStringExtra("payRem"));
        bundle.putString("phoneNo", intent.getStringExtra("phoneNo"));
        // getString throws JSONException if any of these three keys is missing. The catch then
        // logs the trace and shows a toast instead of navigating, so no partial bundle is ever
        // started.
        bundle.putString("challenge", json.getString("challenge"));
        bundle.putString("recAccountOpenBank", json.getString("recAccountOpenBank"));
        bundle.putString("totalNo", json.getString("totalNo"));

        ActivityNavigator.startActivity(this.clickListener.activity, InnerTransferSubmitActivity.class, bundle);
      } catch (JSONException e) {
        e.printStackTrace();
        ToastHelper.showSuccess(this.clickListener.activity, "后台数据解析，请联系服务器客服！");
      }
  }
}
