/*
 * Requests an SMS code for the quick transfer and shows the reply's flow number on
 * ExternalTransferSubmitActivity. onViewClick starts the button countdown and builds the
 * parameters from the current session entry and the submit page's intent, then posts them.
 * onResponse toasts the mobile number and writes "flowNo" into flowNoText. One instance is both
 * the button listener and the HTTP callback.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.listener.ViewClickListener;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.views.GetCodeButton;

/**
 * 获取短信验证码：提交页打开时和点击获取按钮时发送，回复的流水号显示在页面上
 */
class SendCodeClickListener implements ViewClickListener, JsonCallback {

	final ExternalTransferSubmitActivity activity;

	SendCodeClickListener(ExternalTransferSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewClick(View v) {
		((GetCodeButton) v).startCountdown();
		// The amount, payee account and payee name come from the intent the confirmation page
		// passed on. The payer's account, name and branch come from SessionStore.sessions at
		// currentIndex, so that index must point at the paying account.
		Intent intent = activity.getIntent();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("payAccount", SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo")));
		params.add(new BasicNameValuePair("payAccountName", SessionStore.sessions.get(SessionStore.currentIndex).get("accountName")));
		params.add(new BasicNameValuePair("payAmount", intent.getStringExtra("payAmount")));
		params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
		params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
		params.add(new BasicNameValuePair("mobileNo", SessionStore.getSessionValue("session_mobileNo")));
		params.add(new BasicNameValuePair("accountOpenBank", SessionStore.sessions.get(SessionStore.currentIndex).get("openBranch")));
		// tranType is fixed at "0" for this flow.
		params.add(new BasicNameValuePair("tranType", "0"));
		HttpRequest request = new HttpRequest();
		request.post(activity, "iosSendMessageCode.do", params);
		request.setCallback(this);
	}

	@Override
	public void onResponse(JSONObject response) {
		// A null reply is ignored and the flow number is left as it was. optString gives an empty
		// string when "flowNo" is absent.
		if (response != null) {
			ToastHelper.showError(activity, String.format("动态码已发送至手机%s", SessionStore.getSessionValue("session_mobileNo")));
			activity.flowNoText.setText(response.optString("flowNo"));
		}
	}
}
