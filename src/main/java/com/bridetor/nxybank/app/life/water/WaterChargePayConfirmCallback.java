/*
 * Handles the reply to a water-charge payment confirmation sent from the confirm activity's button
 * listener. It re-enables the confirm button, copies eight receipt fields from the reply into
 * fields of the confirm activity, then opens the success screen. That screen gets the session
 * mobile number and the price from the intent that started the activity. A parse failure shows a
 * toast and dismisses the loading dialog instead, and a null reply dismisses the dialog and clears
 * the result text.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

// 支付确认请求
class WaterChargePayConfirmCallback implements JsonCallback {

    /**
     * The button listener that sent the request; every UI and field change here goes through its
     * activity.
     */
    final WaterChargeOkPayClickListener outer;

    WaterChargePayConfirmCallback(WaterChargeOkPayClickListener param1) {
        outer = param1;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.error("qgy", "确认支付ec" + SessionStore.get("ec"));
        Logger.error("wuc", "确认支付em" + SessionStore.get("em"));

        // The button is re-enabled before any branch, so the user can press confirm again whether
        // the reply parses, fails to parse or is null.
        outer.activity.confirmButton.setEnabled(true);
        if (response != null) {
            WaterChargeOkActivity activity = outer.activity;
            // A missing key throws at that field. Fields after it keep their earlier values, so
            // the success screen below is not opened.
            try {
                activity.payAccount = response.getString("payAccount");
                activity.customerName = response.getString("customerName");
                activity.chargeItemName = response
                        .getString("chargeItemName");
                activity.companyName = response.getString("companyName");
                activity.taxPayNm = response.getString("taxPayNm");
                activity.orderFlowNo = response.getString("orderFlowNo");
                activity.payAmountshow = response.getString("payAmountshow");
                activity.orderSubmitTime = response
                        .getString("orderSubmitTime");
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(activity,
                        "后台数据解析，请联系服务器客服！");
                activity.loadingDialog.dismiss();
                return;
            }

            // The price comes from the intent that started the confirm activity, not from the
            // reply.
            Intent intent = activity.getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", SessionStore.get("session_mobileNo"));
            bundle.putString("price", intent.getStringExtra("price"));
            ActivityNavigator.startActivity(activity,
                    WaterChargeSuccessActivity.class,
                    bundle);

        } else {
            // On a null reply no activity fields change and no screen opens; only the dialog and
            // the result text are reset.
            outer.activity.loadingDialog.dismiss();
            outer.activity.resultText.setText("");
        }
    }
}
