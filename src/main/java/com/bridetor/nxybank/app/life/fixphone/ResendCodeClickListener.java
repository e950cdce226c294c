/*
 * Restarts the code button's countdown. Then, if the screen's intent has extras, it posts the pay
 * account, the session mobile number and the customer name to iosSendMessageCode.do, and
 * ResendCodeCallback stores the returned flow number.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.session.SessionStore;

class ResendCodeClickListener implements View.OnClickListener {

	final FixPhoneSubmitActivity activity;

	ResendCodeClickListener(FixPhoneSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The countdown starts before the extras check, so it runs even when no request is sent.
		activity.getCodeButton.startCountdown();

		// 重新发送验证码
		Bundle extras = activity.getIntent().getExtras();
		if (extras != null) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("payAccount", extras
					.getString("payAccount")));
			params.add(new BasicNameValuePair("mobileNo", SessionStore
					.get("session_mobileNo")));
			params.add(new BasicNameValuePair("payAccountName", SessionStore
					.get("customerNameCN")));
			HttpRequest request = new HttpRequest();
			request.request(activity,
					"iosSendMessageCode.do", params);
			request.setCallback(new ResendCodeCallback(this));
		}
	}

}
