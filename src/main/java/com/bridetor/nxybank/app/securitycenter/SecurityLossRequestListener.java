/*
 * Sends the loss report after the confirm dialog: it closes the dialog first, then posts
 * iosAccountLost.do with the accountNo and registMedium extras from the second screen's intent,
 * and passes the reply to SecurityLossResponseHandler.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

//确认挂失后发送挂失请求
class SecurityLossRequestListener implements View.OnClickListener {
	final SecurityLossConfirmListener parent;

	SecurityLossRequestListener(SecurityLossConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {

		
		// Dismissing first means the dialog closes whatever then happens to the request.
		DialogUtil.dismiss();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair("accountNo", parent.activity.intent
				.getStringExtra("accountNo")));
		params.add(new BasicNameValuePair("registMedium", parent.activity.intent
				.getStringExtra("registMedium")));
		
	
		HttpRequest request = new HttpRequest();
		request.send(parent.activity, "iosAccountLost.do", params);
		request.setCallback(new SecurityLossResponseHandler(this));

	}
}
