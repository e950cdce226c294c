/*
 * Validates the password and verification-code inputs on the confirmation screen and checks the
 * session's security setting. If all pass, it posts the payment to the submit endpoint. The form
 * values come from the activity's intent extras, the two input widgets and the session's current
 * account. SubmitPayCallback receives the reply and holds this listener so it can reach the same
 * activity. The button stays disabled from the post until that callback runs.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.content.Intent;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SubmitClickListener implements View.OnClickListener {

    /**
     * Shared with SubmitPayCallback, which reaches the activity's fields and widgets through this
     * reference.
     */
    final FixPhoneSubmitActivity submitActivity;

    SubmitClickListener(FixPhoneSubmitActivity activity) {
        submitActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure: empty password, empty code,
        // password out of range, then security setting. A request is built only when all of them
        // pass.
        if ("".equals(submitActivity.passwordEdit.getText().toString())) {
            submitActivity.passwordEdit.requestFocus();
            ToastHelper.showSuccess(submitActivity, "请输入交易密码！");
        } else if (submitActivity.confirmCodeInput.getText().toString().equals("")) {
            ToastHelper.showSuccess(submitActivity,
                    "请输入验证码！");
        } else if (!(submitActivity.passwordEdit.getOutput3()<6||submitActivity.passwordEdit.getOutput3()>12)) {
            // Only an exact match of the session's "security" value lets the post go ahead. Any
            // other value, null included, shows the refusal toast and leaves the button enabled.
            if (!"0010000000".equals(SessionStore.getValue("security"))) {
                ToastHelper.showSuccess(submitActivity,
                        " 您的账户不支持短信验证，无法进行交易!");
            } else {
                // The button is disabled before the request goes out, so a second tap cannot post
                // again. SubmitPayCallback re-enables it when the reply arrives.
                submitActivity.nextButton.setEnabled(false);
                // The extras read below are the keys ThirPayCallback put in the bundle that opened
                // this screen.
                Intent intent=submitActivity.getIntent();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("currencyType",intent.getStringExtra("currencyType")));
                params.add(new BasicNameValuePair("recAccount",""));
                params.add(new BasicNameValuePair("recAccountName",""));
                params.add(new BasicNameValuePair("recAccountOpenBank",""));
                params.add(new BasicNameValuePair("unionBankNo",""));
                params.add(new BasicNameValuePair("payAccount",intent.getStringExtra("payAccount")));
                params.add(new BasicNameValuePair("customerName",intent.getStringExtra("customerName")));
                // The current account must have an entry in accountInfos that holds a Map,
                // otherwise the cast or the get call throws before the request is sent.
                params.add(new BasicNameValuePair("accountOpenBankName",(String) ((Map) SessionStore.accountInfos.get(SessionStore.currentAccount)).get("branchName")));
                params.add(new BasicNameValuePair("cashFlag","2"));
                params.add(new BasicNameValuePair("accountOpenBank",(String) ((Map) SessionStore.accountInfos.get(SessionStore.currentAccount)).get("openBranch")));
                params.add(new BasicNameValuePair("certType",""));
                params.add(new BasicNameValuePair("certNo",""));
                params.add(new BasicNameValuePair("transPassword",""));
                // This step posts business code "006604", while the amount step posts "006203" to
                // its own endpoint.
                params.add(new BasicNameValuePair("businessCode","006604"));
                params.add(new BasicNameValuePair("channelId",""));
                params.add(new BasicNameValuePair("signSrcDataName", ""));
                params.add(new BasicNameValuePair("chargeFee",""));
                params.add(new BasicNameValuePair("companyId",intent.getStringExtra("chargeItem")));
                params.add(new BasicNameValuePair("taxPayNm",intent.getStringExtra("taxPayNm")));
                params.add(new BasicNameValuePair("companyName",intent.getStringExtra("companyName")));
                params.add(new BasicNameValuePair("platForm",intent.getStringExtra("platForm")));
                params.add(new BasicNameValuePair("chargeItemName","通讯费"));
                params.add(new BasicNameValuePair("payAmountshow",intent.getStringExtra("payAmountshow")));
                params.add(new BasicNameValuePair("payAmount",intent.getStringExtra("payAmount")));
                // The code input is trimmed, so leading and trailing spaces are not sent.
                params.add(new BasicNameValuePair("dynamicPass1",submitActivity.confirmCodeInput.getText().toString().trim()));
                params.add(new BasicNameValuePair("confirmCode",submitActivity.passwordEdit.getOutput1()));
                HttpRequest request= new HttpRequest();
                request.send(submitActivity, "006203_iosPayInfo_Sub.do", params);
                request.setCallback(new SubmitPayCallback(this));
            }
        } else {
            ToastHelper.showSuccess(submitActivity, "请输入6-12位密码");
        }
    }
}
