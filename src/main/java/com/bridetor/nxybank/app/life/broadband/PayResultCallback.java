/*
 * Handles the payment reply. A non-null reply copies eight keys into the confirmation activity's
 * fields and then starts BroadBandSuccessActivity with the session mobile number and the incoming
 * price extra. A null reply clears the password and code inputs and stays on the screen.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultCallback implements JsonCallback {
    final PayClickListener parent;

    PayResultCallback(PayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(final JSONObject data) {
        System.out.println("宽带确认支付1*******" + data);
        if (data != null) {
            System.out.println("宽带确认支付2*******" + data);
            try {
                // Keys land in fields of other names, for example customerName in payAmount,
                // orderFlowNo in price and orderSubmitTime in flowNumber.
                parent.activity.payAccountNo = data.getString("payAccount");
                parent.activity.payAmount = data.getString("customerName");
                parent.activity.payerName = data.getString("chargeItemName");
                parent.activity.openBank = data.getString("companyName");
                parent.activity.mobileNumber = data.getString("taxPayNm");
                parent.activity.price = data.getString("orderFlowNo");
                parent.activity.tranType = data.getString("payAmountshow");
                parent.activity.flowNumber = data.getString("orderSubmitTime");

            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
            }
        } else {
            parent.activity.passwordEdit.clear();
            parent.activity.confirmCodeInput.setText("");
            return;
        }

        Intent intent = parent.activity.getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber",
                SessionStore.get("session_mobileNo"));
        // price comes from the intent, not from the orderFlowNo value stored in the price field
        // above.
        bundle.putString("price", intent.getStringExtra("price"));
        ActivityNavigator.startActivity(parent.activity,
                BroadBandSuccessActivity.class, bundle);
    }

}
