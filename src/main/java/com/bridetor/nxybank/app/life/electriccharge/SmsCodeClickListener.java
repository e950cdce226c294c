/*
 * Requests a dynamic SMS code for the payment. It starts the code button, then reads the paying
 * account details passed to the payment activity in its intent extras and sends them with the
 * session mobile number. SmsCodeResultListener handles the reply and writes the returned flow
 * number to the activity.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class SmsCodeClickListener implements View.OnClickListener {

    final ElectricChargePaymentActivity activity;

    SmsCodeClickListener(ElectricChargePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // start runs before the extras check, so it happens even when no request is sent.
        activity.getCodeButton.start();
        // 从上一个activity取得付款账户信息
        Bundle bundle = activity.getIntent().getExtras();
        // Without extras nothing is sent. A single missing key makes getString return null, and
        // that null is still added as a parameter value.
        if (bundle != null) {
            List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
            String accountNo = bundle.getString("accountNo");
            String accountName = bundle.getString("accountName");
            String openBank = bundle.getString("openBank");
            String payMoney = bundle.getString("payMoney");
            requestParams.add(new BasicNameValuePair("payAccount", accountNo));
            requestParams.add(new BasicNameValuePair("accountName", accountName));
            requestParams.add(new BasicNameValuePair("openBank", openBank));
            requestParams.add(new BasicNameValuePair("mobileNo", SessionStore
                    .getString("session_mobileNo")));
            requestParams.add(new BasicNameValuePair("payAmount", payMoney));
            // 请求后台获取动态码
            HttpRequest r = new HttpRequest();
            r.request(activity, "iosSendMessageCode.do", requestParams);
            r.setCallback(new SmsCodeResultListener(this));
        }
    }

}
