/*
 * Asks the server to send a fresh SMS code for the pending top-up. It starts the loading dialog,
 * builds the request from the intent extras and the session, posts it to "iosSendMessageCode.do",
 * and lets ResendSmsCodeResponseHandler show the returned flow number.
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

class ResendSmsCodeClickListener implements View.OnClickListener {
    final NationPhoneRechargeThirdOkActivity activity;

    ResendSmsCodeClickListener(NationPhoneRechargeThirdOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadingDialog.start();
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("payAccount", extras.getString("payAccount")));
            // The code goes to the number stored in the session under "session_mobileNo", the same
            // number the response handler shows in its toast.
            params.add(new BasicNameValuePair("mobileNo", SessionStore.getValue("session_mobileNo")));
            // payAmount drops the price's first character, like the confirm request, so both
            // requests carry the same amount text.
            params.add(new BasicNameValuePair("payAmount", extras.getString("price").substring(1)));
            params.add(new BasicNameValuePair("payAccountName", SessionStore.getValue("customerNameCN")));
            // The recipient account, recipient name, remark and use fields go out as empty
            // strings, and tranType is fixed at "0".
            params.add(new BasicNameValuePair("recAccount", ""));
            params.add(new BasicNameValuePair("recAccountName", ""));
            params.add(new BasicNameValuePair("payRem", ""));
            params.add(new BasicNameValuePair("payUse", ""));
            params.add(new BasicNameValuePair("accountOpenBank",
                    (String) ((Map) SessionStore.accountInfoMap.get(SessionStore.currentAccountKey)).get("openBranch")));
            params.add(new BasicNameValuePair("tranType", "0"));
            System.out.println("交易类型0");
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.send(activity, "iosSendMessageCode.do", params);
            // The handler keeps this listener so it can reach the activity's flow number view.
            httpRequest.setCallback(new ResendSmsCodeResponseHandler(this));
        }
    }
}
