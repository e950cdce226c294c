/*
 * Validates the transfer form and, when every check passes, posts it to
 * iosExternalTransferSubmit.do. InterChallengeCallback then carries the form and the returned
 * challenge on to the inquiry screen. The checks run in order and stop at the first failure, each
 * showing its own toast or leaving the message to InputValidator. The paying account and its
 * branch data come from SessionStore at the current card index, and the bank number comes from
 * SessionStore.selectedBank.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.StringIds;

/**
 * 提交按钮监听类
 */
class InterSubmitClickListener implements OnClickListener{
	final InterActivity activity;
	
	InterSubmitClickListener(InterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// recAccount must be non-empty and 6 to 32 characters long, so a 5-digit account fails the
		// second check.
		if (!(activity.recAccount.getText().toString() != null && !"".equals(activity.recAccount.getText().toString()))) {
			ToastHelper.showSuccess(activity, "账号不能为空！");
		} else if(!(activity.recAccount.getText().toString().length() >= 6 && activity.recAccount.getText().toString().length() <= 32)){
			ToastHelper.showSuccess(activity, "请输入6-32位的收款账号！");
		}else if (!InputValidator.validate(activity, activity.accName, 9, "账户名称")){
		} else if ("".equals(activity.recAccountOpenBank.getText().toString())) {
			ToastHelper.showSuccess(activity, "请选择开户行！");
		} else if (!InputValidator.validate(activity, activity.payAmount, 5, "转账金额")){
		} else if (activity.zeroAmount < Double.valueOf(activity.payAmount.getText().toString())) {
			// zeroAmount is the available balance that AccountInfoCallback stored, so 500.00
			// entered against 300.00 is refused here before the upper limit is checked.
			ToastHelper.showSuccess(activity, activity.getString(StringIds.abalance_not_engough));
		} else if (Double.valueOf(activity.payAmount.getText().toString()) > 999999999999.00) {
			ToastHelper.showSuccess(activity, "转账金额不能超过999,999,999,999.00元！");
		} else if(activity.payUseSpinner.getAdapter().isEmpty()){
			// An empty spinner adapter means there is no purpose to choose.
			ToastHelper.showSuccess(activity, "请选择用途！");
		}else if (!"正常".equals(SessionStore.describeStatus(SessionStore.accounts.get(
				SessionStore.currentIndex).get("accountStat")))) {
			// Only an account whose accountStat is described as "正常" may transfer; any other state
			// gets the account-state message.
			ToastHelper.showSuccess(activity, activity.getString(StringIds.account_state));
		} else {
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			// Only payAmount goes through toSubmitAmount; the raw field text is parsed again as a
			// Double for the thresholds below.
			parameters.add(new BasicNameValuePair("payAmount",AmountFormatter.toSubmitAmount(activity.payAmount.getText().toString())));
			parameters.add(new BasicNameValuePair("recAccount", activity.recAccount.getText().toString()));
			parameters.add(new BasicNameValuePair("recAccountName", activity.accName.getText().toString()));
			parameters.add(new BasicNameValuePair("recAccountOpenBank", activity.recAccountOpenBank.getText().toString()));
			parameters.add(new BasicNameValuePair("unionBankNo",SessionStore.selectedBank.get("unionBankNo")));
			parameters.add(new BasicNameValuePair("payAccount",SessionStore.accounts.get(SessionStore.currentIndex).get("accountNo")));

			if (activity.urgentFlag.isChecked()) {
				parameters.add(new BasicNameValuePair("urgentFlag","1"));
			} else {
				parameters.add(new BasicNameValuePair("urgentFlag","0"));
			}
			
			// From 50000 upward the urgent checkbox is forced on and disabled, so the user can no
			// longer clear it; 49999.99 leaves the user's choice as it is.
			if (Double.valueOf(activity.payAmount.getText().toString()) >= 50000) {
				
				activity.urgentFlag.setChecked(true);
				activity.urgentFlag.setEnabled(false);
				parameters.add(new BasicNameValuePair("urgentFlag","1"));
			}
			
			// channelFlag is "2" from 50000 upward and "1" below, so 50000 gives "2" and 1000
			// gives "1".
			if (Double.valueOf(activity.payAmount.getText().toString()) >= 50000) {
				parameters.add(new BasicNameValuePair("channelFlag","2"));
			} else {
				parameters.add(new BasicNameValuePair("channelFlag","1"));
			}
			parameters.add(new BasicNameValuePair("customerName", SessionStore.getUserInfo("customerNameCN")));
			parameters.add(new BasicNameValuePair("accountOpenBankName",SessionStore.accounts.get(SessionStore.currentIndex).get("branchName")));
			parameters.add(new BasicNameValuePair("accountOpenBank",SessionStore.accounts.get(SessionStore.currentIndex).get("openBranch")));
			parameters.add(new BasicNameValuePair("payUse", (String)activity.payUseSpinner.getSelectedItem()));
			parameters.add(new BasicNameValuePair("payRem", activity.payRem.getText().toString()));
			parameters.add(new BasicNameValuePair("registMedium",SessionStore.accounts.get(SessionStore.currentIndex).get("registMedium")));
			HttpRequest request = new HttpRequest();
			request.send(activity,"iosExternalTransferSubmit.do", parameters);
			// InterChallengeCallback gets this listener so it can read the form fields of the same
			// activity when the response arrives.
			request.setCallback(new InterChallengeCallback(this));
		}
	}
}
