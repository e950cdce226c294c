/*
 * Checks the trading password and dynamic password on the final transfer screen, then posts the
 * transfer confirmation to iosExternalTransferConfrim.do. The other fields are carried in the
 * intent from the inquiry step, and InterPaySuccessCallback handles the reply. The checks run in
 * order and stop at the first failure: an empty trading password, then InputValidator on the
 * dynamic password, then a getOutput3 value below six.
 */
package com.bridetor.nxybank.app.inter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 交易提交监听类
 */
class InterSubmitConfirmClickListener implements OnClickListener {
	final InterSubmitActivity activity;
	
	InterSubmitConfirmClickListener(InterSubmitActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// These extras are only logged; the request parameters below are read from the intent one
		// key at a time.
		Bundle extras = activity.intent.getExtras();
		extras.getString("payAmount");
		Logger.error("InterSubmitActivity---","payAccount---"+extras.getString("payAccount"));
		Logger.error("InterSubmitActivity---","payAmount---"+extras.getString("payAmount"));
		if ("".equals(activity.confirmCodeEdit.getText().toString())) {
			// Focus moves back to the empty trading-password field before the toast.
			activity.confirmCodeEdit.requestFocus();
			ToastHelper.showSuccess(activity,"请输入交易密码！");
		} else if (!InputValidator.validate(activity, activity.dynamicPassEdit, 4)) {

		} else if (activity.confirmCodeEdit.getOutput3() < 6) {
			// A getOutput3 value below 6, for example 5, shows the 6-12 digit message and sends
			// nothing.
			ToastHelper.showSuccess(activity,"请输入6-12位密码");
		} else {
		
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("payAmount",activity.intent.getStringExtra("payAmount")));
			// 未填写手机号时上一步传入占位值"0000"，此时不上送
			if (!activity.intent.getStringExtra("phoneNo").equals("0000")) {
				parameters.add(new BasicNameValuePair("phoneNo", activity.intent.getStringExtra("phoneNo")));
			}
			parameters.add(new BasicNameValuePair("recAccount", activity.intent.getStringExtra("recAccount")));
			parameters.add(new BasicNameValuePair("recAccountName", activity.intent.getStringExtra("recAccountName")));
			parameters.add(new BasicNameValuePair("recAccountOpenBank", activity.intent.getStringExtra("recAccountOpenBank")));
			parameters.add(new BasicNameValuePair("unionBankNo",activity.intent.getStringExtra("unionBankNo")));
			parameters.add(new BasicNameValuePair("payAccount",activity.intent.getStringExtra("payAccount")));
			parameters.add(new BasicNameValuePair("urgentFlag", activity.intent.getStringExtra("urgentFlag")));
			parameters.add(new BasicNameValuePair("channelFlag", activity.intent.getStringExtra("channelFlag")));
			parameters.add(new BasicNameValuePair("customerName", activity.intent.getStringExtra("customerName")));
			parameters.add(new BasicNameValuePair("accountOpenBankName", activity.intent.getStringExtra("accountOpenBankName")));
			parameters.add(new BasicNameValuePair("accountOpenBank", activity.intent.getStringExtra("accountOpenBank")));
			parameters.add(new BasicNameValuePair("payUse", activity.intent.getStringExtra("payUse")));
			parameters.add(new BasicNameValuePair("payRem", activity.intent.getStringExtra("payRem")));
			// chargeFee is the fee returned by the submit step, passed on unchanged.
			parameters.add(new BasicNameValuePair("chargeFee", activity.intent.getStringExtra("chargeFee")));
			
			// dynamicPass1 is sent as typed, while confirmCode comes from the password field's
			// getOutput1 instead of its text.
			parameters.add(new BasicNameValuePair("dynamicPass1", activity.dynamicPassEdit.getText().toString()));
			parameters.add(new BasicNameValuePair("confirmCode", activity.confirmCodeEdit.getOutput1()));
			
			HttpRequest request = new HttpRequest();
			request.send(activity,"iosExternalTransferConfrim.do", parameters);
			// InterPaySuccessCallback gets this listener and through it the submit activity.
			request.setCallback(new InterPaySuccessCallback(this));
		}
		

	}

}
