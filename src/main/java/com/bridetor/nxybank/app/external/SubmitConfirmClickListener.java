/*
 * Sends the second, confirming transfer request from the submit screen. Checks run in a fixed
 * order: the SMS code via InputValidator, then a non-empty transaction password, then the
 * session's security value. The first failure stops the click. When all pass, the button is
 * disabled and either the full field set from the incoming bundle or only the codes and phone
 * number are posted, depending on recBankType. A timeout callback and an ExternalTransferCallback
 * are attached for the result.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 转账第二步确定按钮点击响应 
 */
class SubmitConfirmClickListener implements OnClickListener {
	
	final ExternalTransferSubmitActivity activity;

	SubmitConfirmClickListener(ExternalTransferSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!InputValidator.validate(activity, activity.smsCodeInput, 4)) {
			return;
		}
		// Only an empty password is rejected here. What gets sent is the password widget's
		// getOutput1 value, not its raw text.
		if ("".equals(activity.passwordInput.getText().toString())) {
			activity.passwordInput.requestFocus();
			ToastHelper.showSuccess(activity, "请输入交易密码！");
		} else {
			// Only the exact security value "0010000000" lets the transfer proceed. Any other
			// value, or none, stops with a toast.
			if(!"0010000000".equals(SessionStore.getSessionValue("security"))){
				ToastHelper.showSuccess(activity, " 您的账户不支持短信验证，无法进行交易!");
			} else {
				// The button is disabled before the request is built, so further taps are ignored.
				// Nothing in this method enables it again.
				activity.confirmButton.setEnabled(false);
				Intent fromIntent = activity.getIntent();
				List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
					HttpRequest request = new HttpRequest();
					Logger.error("wuc", "recBankType是否为3："+fromIntent.getStringExtra("recBankType"));
					if ("3".equals(fromIntent.getStringExtra("recBankType"))) {
						nameValuePairs.add(new BasicNameValuePair("payAmount", AmountFormatter.normalizeAmount(fromIntent.getStringExtra("payAmount"))));
						nameValuePairs.add(new BasicNameValuePair("recAccount", fromIntent.getStringExtra("recAccount")));
						nameValuePairs.add(new BasicNameValuePair("recAccountName", fromIntent.getStringExtra("recAccountName")));
						nameValuePairs.add(new BasicNameValuePair("recAccountOpenBank", fromIntent.getStringExtra("recAccountOpenBank")));
						nameValuePairs.add(new BasicNameValuePair("unionBankNo", fromIntent.getStringExtra("unionBankNo")));
						// From here to chargeFee the values come from the bundle that
						// InquirySubmitResponseCallback built, so the confirmation repeats what
						// the first step used.
						nameValuePairs.add(new BasicNameValuePair("payAccount", fromIntent.getStringExtra("payAccount")));
						nameValuePairs.add(new BasicNameValuePair("urgentFlag", fromIntent.getStringExtra("urgentFlag")));
						nameValuePairs.add(new BasicNameValuePair("channelFlag", fromIntent.getStringExtra("channelFlag")));
						nameValuePairs.add(new BasicNameValuePair("customerName", fromIntent.getStringExtra("customerName")));
						nameValuePairs.add(new BasicNameValuePair("accountOpenBankName", fromIntent.getStringExtra("accountOpenBankName")));
						nameValuePairs.add(new BasicNameValuePair("accountOpenBank", fromIntent.getStringExtra("accountOpenBank")));
						nameValuePairs.add(new BasicNameValuePair("payUse", fromIntent.getStringExtra("payUse")));
						nameValuePairs.add(new BasicNameValuePair("payRem", fromIntent.getStringExtra("payRem")));
						nameValuePairs.add(new BasicNameValuePair("chargeFee", fromIntent.getStringExtra("chargeFee")));	

						nameValuePairs.add(new BasicNameValuePair("dynamicPass1", activity.smsCodeInput.getText().toString()));
						nameValuePairs.add(new BasicNameValuePair("confirmCode", activity.passwordInput.getOutput1()));
						nameValuePairs.add(new BasicNameValuePair("registMedium", SessionStore.sessions.get(SessionStore.currentIndex).get("registMedium")));
						nameValuePairs.add(new BasicNameValuePair("challenge", fromIntent.getStringExtra("challenge")));
						// flag and password1 are always sent as empty strings.
						nameValuePairs.add(new BasicNameValuePair("flag", ""));
						nameValuePairs.add(new BasicNameValuePair("password1", ""));
						nameValuePairs.add(new BasicNameValuePair("phoneNo", activity.phoneNo));
						request.post(activity,"iosExternalTransferConfrim.do", nameValuePairs);
					} else {
						// Any recBankType other than "3" sends only the SMS code, the password
						// output and the phone number.
						nameValuePairs.add(new BasicNameValuePair("dynamicPass1", activity.smsCodeInput.getText().toString()));
						nameValuePairs.add(new BasicNameValuePair("confirmCode", activity.passwordInput.getOutput1()));
						nameValuePairs.add(new BasicNameValuePair("phoneNo",activity.phoneNo));
						request.post(activity,"iosInterTransferConfirm.do", nameValuePairs);
					}
					// The timeout callback is attached before execute, so a timed-out confirmation
					// shows the unknown-result dialog.
					request.setTimeoutCallback(new ConfirmTimeoutCallback(this));
					request.execute(new ExternalTransferCallback(this));
			}
		}
	}
	
	
	
}
