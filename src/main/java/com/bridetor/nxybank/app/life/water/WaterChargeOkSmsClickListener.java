/*
 * Requests an SMS dynamic code for the payment. The countdown on getCodeButton starts at once.
 * Then, only if the intent has extras, payAccount from those extras plus session_mobileNo and
 * customerNameCN from SessionStore are posted to iosSendMessageCode.do, with
 * WaterChargeOkSmsResponseCallback handling the reply.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;

/**
 * 发送短信动态码
 */
class WaterChargeOkSmsClickListener implements View.OnClickListener {

    final WaterChargeOkActivity activity;

    WaterChargeOkSmsClickListener(WaterChargeOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Started before the extras check, so the countdown runs even when no request is sent, and
        // the reply callback does not start it again.
        activity.getCodeButton.startCountdown();
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {

            HttpRequest request = new HttpRequest();
            List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();

            // 客户账号
            values.add(new BasicNameValuePair("payAccount",
                                              bundle.getString("payAccount")));
            // 手机号码
            values.add(new BasicNameValuePair(
                    "mobileNo", SessionStore
                            .get("session_mobileNo")));
            // 客户姓名
            values.add(new BasicNameValuePair("payAccountName", SessionStore
                    .get("customerNameCN")));
            request.post(activity, "iosSendMessageCode.do", values);
            request.setCallback(new WaterChargeOkSmsResponseCallback(this));
        }
    }
}
