/*
 * Submits the broadband payment from the confirmation screen. It checks in turn for a password, a
 * verification code and a getOutput3() value from 6 to 12. It then requires SessionStore's
 * "security" value to equal "0010000000" before sending 006203_iosPayInfo_Sub.do. The request
 * combines intent extras, open-bank details of the session's current account, and fixed or blank
 * fields; PayResultCallback handles the reply.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.content.Intent;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

class PayClickListener implements View.OnClickListener {

    final BroadBandOKActivity activity;

    PayClickListener(BroadBandOKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String pwd = activity.passwordEdit.getText().toString();
        if ("".equals(pwd)) {
            activity.passwordEdit.requestFocus();
            ToastHelper.showSuccess(activity, "请输入交易密码！");
            return;
        }

        // The code is checked untrimmed but sent trimmed, so input of only spaces passes here and
        // is sent as an empty string.
        if (activity.confirmCodeInput.getText().toString().equals("")) {
            ToastHelper.showSuccess(activity, "请输入验证码！");
            return;
        }

        // 6 and 12 pass; 5 or 13 show the length toast.
        if (activity.passwordEdit.getOutput3() < 6
                || activity.passwordEdit.getOutput3() > 12) {
            ToastHelper.showSuccess(activity, "请输入6-12位密码");
            return;
        }
        // Any other value, null included, only shows a toast and sends nothing.
        if (!"0010000000".equals(SessionStore.get("security"))) {
            ToastHelper.showSuccess(activity,
                    " 您的账户不支持短信验证，无法进行交易!");
        } else {
            Intent intent = activity.getIntent();
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // businessCode and cashFlag are fixed, and several fields such as chargeFee and the
            // receiving-account ones go out empty.
            params.add(new BasicNameValuePair("businessCode", "006606"));
            params.add(new BasicNameValuePair("payAccount", intent
                    .getStringExtra("payAccount")));
            params.add(new BasicNameValuePair("currencyType", intent
                    .getStringExtra("currencyType")));
            params.add(new BasicNameValuePair("cashFlag", "2"));
            params.add(new BasicNameValuePair("customerName", intent
                    .getStringExtra("customerName")));
            // Both open-bank values come from the SessionStore.accountMap entry at
            // SessionStore.currentAccount, which AccountSelectedListener sets when a pay account
            // is picked.
            params.add(new BasicNameValuePair("accountOpenBank",
                    (String) ((Map) SessionStore.accountMap.get(SessionStore.currentAccount)).get("openBranch")));
            params.add(new BasicNameValuePair("accountOpenBankName",
                    (String) ((Map) SessionStore.accountMap.get(SessionStore.currentAccount)).get("branchName")));
            params.add(new BasicNameValuePair("chargeFee", ""));
            params.add(new BasicNameValuePair("recAccount", ""));
            params.add(new BasicNameValuePair("recAccountName", ""));
            params.add(new BasicNameValuePair("unionBankNo", ""));
            params.add(new BasicNameValuePair("recAccountOpenBank", ""));

            // companyId and chargeItem both take the chargeItem extra.
            params.add(new BasicNameValuePair("companyId", intent
                    .getStringExtra("chargeItem")));
            params.add(new BasicNameValuePair("taxPayNm", intent
                    .getStringExtra("taxPayNm")));
            params.add(new BasicNameValuePair("companyName", intent
                    .getStringExtra("companyName")));
            params.add(new BasicNameValuePair("chargeItemName", intent
                    .getStringExtra("chargeItemName")));
            params.add(new BasicNameValuePair("payAmount", intent
                    .getStringExtra("payAmount")));
            params.add(new BasicNameValuePair("certNo", ""));
            params.add(new BasicNameValuePair("certType", ""));
            params.add(new BasicNameValuePair("signSrcDataName", ""));
            params.add(new BasicNameValuePair("signData", ""));
            params.add(new BasicNameValuePair("certCN", ""));
            params.add(new BasicNameValuePair("transPassword", ""));
            params.add(new BasicNameValuePair("channelId", ""));

            params.add(new BasicNameValuePair("chargeItem", intent
                    .getStringExtra("chargeItem")));
            params.add(new BasicNameValuePair("platForm", intent
                    .getStringExtra("platForm")));
            params.add(new BasicNameValuePair("payAmountshow", intent.getStringExtra("payAmountshow")));
            // dynamicPass1 carries the trimmed verification code, and confirmCode carries
            // passwordEdit.getOutput1().
            params.add(new BasicNameValuePair("dynamicPass1",
                    activity.confirmCodeInput.getText().toString().trim()));
            params.add(new BasicNameValuePair("confirmCode", activity.passwordEdit.getOutput1()));

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.request(activity, "006203_iosPayInfo_Sub.do",
                    params);
            // The callback reaches the activity through this listener.
            httpRequest
                    .setCallback(new PayResultCallback(PayClickListener.this));
        }
    }

}
