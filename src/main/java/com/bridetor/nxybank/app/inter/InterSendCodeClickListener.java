/*
 * Requests an SMS verification code for a transfer. A click starts the code button's countdown and
 * builds the form from the activity's launch extras, the session mobile number and the session
 * account at SessionStore.currentIndex. It posts the form to iosSendMessageCode.do, and
 * InterSendCodeCallback writes the returned flowNo into the activity's flow number view.
 */
package com.bridetor.nxybank.app.inter;

import android.content.Intent;
import android.view.View;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;
import com.common.listener.ViewClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class InterSendCodeClickListener implements ViewClickListener{

	final InterSubmitActivity activity;
	
	 InterSendCodeClickListener(InterSubmitActivity activity){
		this.activity=activity;
	}

	@Override
	public void onViewClick(View v) {
		
		// The countdown starts before the parameters are built, so it is already running if
		// building them throws.
		activity.getCodeButton.startCountdown();
		Intent intent = activity.getIntent();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// getExtras().getString needs the launch intent to carry extras, while the getStringExtra
		// calls below give null for an absent key.
		params.add(new BasicNameValuePair("payAccount",intent.getExtras().getString("payAccount")));
		// The payer name here and the open branch below are read from the same session account
		// entry.
		params.add(new BasicNameValuePair("payAccountName",(String)((Map)SessionStore.accountList.get(SessionStore.currentIndex)).get("accountName")));
		params.add(new BasicNameValuePair("payAmount",intent.getExtras().getString("payAmount")));
		params.add(new BasicNameValuePair("recAccount",intent.getStringExtra("recAccount")));
		params.add(new BasicNameValuePair("recAccountName",intent.getStringExtra("recAccountName")));
		params.add(new BasicNameValuePair("payRem",intent.getStringExtra("payRem")));
		params.add(new BasicNameValuePair("payUse",intent.getStringExtra("payUse")));
		params.add(new BasicNameValuePair("mobileNo",SessionStore.getString("session_mobileNo")));
		params.add(new BasicNameValuePair("accountOpenBank",(String)((Map)SessionStore.accountList.get(SessionStore.currentIndex)).get("openBranch")));
		params.add(new BasicNameValuePair("tranType","0"));
		HttpRequest interPayRequest = new HttpRequest();
		interPayRequest.request(activity, "iosSendMessageCode.do", params);
		interPayRequest.setCallback(new InterSendCodeCallback(this));
	}
}
