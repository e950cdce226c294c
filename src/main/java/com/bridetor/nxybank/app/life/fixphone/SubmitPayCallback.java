/*
 * Handles the payment reply. A non-null reply has its fields copied into the submit activity, the
 * button is enabled again, and the success screen opens with the session's mobile number and the
 * price passed down from the amount step. A null reply keeps the user on this screen with both
 * inputs cleared.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitPayCallback implements JsonCallback {

    /**
     * The listener that sent the request; all access to the activity goes through its
     * submitActivity field.
     */
    final SubmitClickListener submitClick;

    SubmitPayCallback(SubmitClickListener click) {
        submitClick = click;
    }

    @Override
    public void onResult(JSONObject responseJSON) {
        System.out.println("确认支付1*******"+responseJSON);
        if (responseJSON != null) {
            System.out.println("确认支付2======="+responseJSON);
            // getString throws when a key is missing, so the copies stop at the first missing key
            // and the earlier fields keep their new values.
            try {
                submitClick.submitActivity.payAccountNo = responseJSON
                        .getString("payAccount");
                submitClick.submitActivity.payAmount = responseJSON
                        .getString("customerName");
                submitClick.submitActivity.payAccountName = responseJSON.getString("chargeItemName");
                submitClick.submitActivity.accountOpenBank = responseJSON
                        .getString("companyName");
                submitClick.submitActivity.mobileNo = responseJSON.getString("taxPayNm");
                submitClick.submitActivity.tranType = responseJSON.getString("orderFlowNo");
                submitClick.submitActivity.paymentNum = responseJSON.getString("payAmountshow");
                submitClick.submitActivity.paymentCode = responseJSON.getString("orderSubmitTime");
                System.out.println("缴费流水号orderFlowNo*******" + submitClick.submitActivity.tranType);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(submitClick.submitActivity,
                        "后台数据解析，请联系服务器客服！");
            }
            submitClick.submitActivity.nextButton.setEnabled(true);
            Intent intent=submitClick.submitActivity.getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", SessionStore.getValue("session_mobileNo"));
            // Read from this activity's own intent; if that extra is absent, null is put under
            // "price".
            bundle.putString("price", intent.getStringExtra("price"));
            ActivityNavigator.startActivity(submitClick.submitActivity, FixPhoneSuccessActivity.class, bundle);
        } else {
            // On a null reply both inputs are cleared and the button enabled again, so the user
            // can enter them again and retry.
            submitClick.submitActivity.passwordEdit.clearInput();
            submitClick.submitActivity.confirmCodeInput.setText("");
            submitClick.submitActivity.nextButton.setEnabled(true);
        }
    }
}
