/*
 * Handles the confirm button on the recharge confirmation screen. It validates the password and
 * SMS code inputs, then posts the top-up to "iosMobileRechargeConfirm.do" and passes the JSON
 * answer to ConfirmPaymentResponseHandler. The request fields come from three places: the two
 * inputs, the session store (the customer name and the current account's branch entries) and the
 * extras of the intent that opened the screen. The confirm button stays disabled while the request
 * is out, and the response handler enables it again.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class ConfirmPaymentClickListener implements View.OnClickListener {
    final NationPhoneRechargeThirdOkActivity activity;

    ConfirmPaymentClickListener(NationPhoneRechargeThirdOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order and stop at the first failure: empty password (the field also
        // takes focus), empty SMS code, then getOutput3 in the range 6 to 12, inclusive at both
        // ends. So 5 is rejected and 12 passes.
        if ("".equals(activity.passwordInput.getText().toString())) {
            activity.passwordInput.requestFocus();
            ToastHelper.showSuccess(activity, "请输入交易密码！");
        } else if (activity.smsCodeInput.getText().toString().equals("")) {
            ToastHelper.showSuccess(activity, "请输入验证码！");
        } else if (activity.passwordInput.getOutput3() >= 6 && activity.passwordInput.getOutput3() <= 12) {
            // The request goes ahead only when the session's "security" value equals this exact
            // string. Any other value, including a missing one, shows the refusal toast instead.
            if (!"0010000000".equals(SessionStore.getValue("security"))) {
                ToastHelper.showSuccess(activity, " 您的账户不支持短信验证，无法进行交易!");
            } else {
                // The button is disabled before sending so a second tap cannot start a second
                // top-up. ConfirmPaymentResponseHandler enables it again when the answer arrives.
                activity.confirmButton.setEnabled(false);
                Bundle extras = activity.getIntent().getExtras();
                // When the intent has no extras, no request is built or sent.
                if (extras != null) {
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new BasicNameValuePair("dynamicPass1",
                            activity.smsCodeInput.getText().toString().trim()));
                    params.add(new BasicNameValuePair("registMedium", "2"));
                    params.add(new BasicNameValuePair("customerName", SessionStore
                            .getValue("customerNameCN")));
                    // Both branch entries come from the map that accountInfoMap holds under
                    // currentAccountKey. Because of the casts, that entry must be a Map whose
                    // "branchName" and "openBranch" values are Strings.
                    params.add(new BasicNameValuePair("accountOpenBankName", (String) ((Map) SessionStore.accountInfoMap
                            .get(SessionStore.currentAccountKey)).get("branchName")));
                    params.add(new BasicNameValuePair("accountOpenBank", (String) ((Map) SessionStore.accountInfoMap
                            .get(SessionStore.currentAccountKey)).get("openBranch")));
                    params.add(new BasicNameValuePair("payAccount", extras.getString("payAccount")));
                    // substring(1) drops the first character of the price extra before sending.
                    // For example, "X50" is sent as "50".
                    params.add(new BasicNameValuePair("price", extras.getString("price").substring(1)));
                    params.add(new BasicNameValuePair("phone", extras.getString("phone")));
                    params.add(new BasicNameValuePair("companyName", extras.getString("companyName")));
                    // The password is sent as the value of getOutput1, not as the field's visible
                    // text.
                    params.add(new BasicNameValuePair("confirmCode", activity.passwordInput.getOutput1()));
                    Logger.error("devlog","price==="+extras.getString("price").substring(1));
                    System.out.println("customerName: "
                            + SessionStore
                            .getValue("customerNameCN"));
                    System.out.println("accountOpenBankName: "
                            + ((Map) SessionStore.accountInfoMap.get(SessionStore.currentAccountKey)).get("branchName"));
                    System.out.println("payAccount: "
                            + ((Map) SessionStore.accountInfoMap.get(SessionStore.currentAccountKey)).get("openBranch"));
                    System.out.println("phone: " + extras.getString("price").substring(1));
                    System.out.println("companyName: " + extras.getString("companyName"));
                    HttpRequest httpRequest = new HttpRequest();
                    httpRequest.setRequestType("1");
                    httpRequest.send(activity, "iosMobileRechargeConfirm.do", params);
                    // The handler gets this listener, through which it reaches the activity and
                    // its inputs. It also gets the same extras, which it forwards to the result
                    // screens.
                    httpRequest.setCallback(new ConfirmPaymentResponseHandler(this, extras));
                }
            }
        } else {
            ToastHelper.showSuccess(activity, "请输入6-12位密码");
        }
    }
}
