/*
 * Resends the verification code. It starts the button countdown, then, when the intent has extras,
 * sends iosSendMessageCode.do with the pay account from those extras and the session's mobile
 * number and customer name. ResendCodeCallback handles the reply.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.os.Bundle;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class ResendCodeClickListener implements View.OnClickListener {

    final BroadBandOKActivity activity;

    ResendCodeClickListener(BroadBandOKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The countdown starts before the extras check, so it runs even when no request is sent.
        activity.getCodeButton.startCountdown();

        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("payAccount", bundle
                    .getString("payAccount")));
            params.add(new BasicNameValuePair("mobileNo", SessionStore
                    .get("session_mobileNo")));
            params.add(new BasicNameValuePair("payAccountName", SessionStore
                    .get("customerNameCN")));

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.request(activity, "iosSendMessageCode.do", params);
            httpRequest.setCallback(new ResendCodeCallback(ResendCodeClickListener.this));
        }
    }
}
