/*
 * Validates the submit screen and posts the ticket payment order to iosOTAPay.do. Three checks run
 * in order, and the first that fails stops the click: an empty transaction password, a session
 * security value other than "0010000000", and a false result from InputValidator on the confirm
 * code. When all three pass, the next button is disabled and the request is built from the intent
 * extras, the session and the selected account's details. SubmitOrderResponseHandler then takes
 * the reply and re-enables the button.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.view.View;

import com.common.base.DateUtil;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SubmitOrderClickListener implements View.OnClickListener {

	final GardenSubmitActivity activity;

	SubmitOrderClickListener(GardenSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String accede = activity.passwordInput.getText().toString();
		// The password field gets focus so the user can type straight away.
		if ("".equals(accede)) {
			activity.passwordInput.requestFocus();
			ToastHelper.showSuccess(activity, "请输入交易密码！");
		} else if (!"0010000000".equals(SessionStore.getValue("security"))) {
			// 账户不支持短信验证时不提交
			ToastHelper.showSuccess(activity, " 您的账户不支持短信验证，无法进行交易!");
		} else if (InputValidator.validate(activity,
				activity.confirmCodeInput, 4)) {
			// Disabling the button before the request is sent keeps a second click from posting
			// the order twice while the reply is pending.
			activity.nextButton.setClickable(false);
			activity.nextButton.setEnabled(false);
			System.out.println(">>>>>>>>开始11");
			// 获取当前的时间
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			String time = sdf.format(new java.sql.Date(System
					.currentTimeMillis()));

			Intent intent = activity.getIntent();

			List<NameValuePair> req = new ArrayList<NameValuePair>();
			req.add(new BasicNameValuePair("payAccount", intent
					.getStringExtra("payAccount")));

			req.add(new BasicNameValuePair("registMedium", intent
					.getStringExtra("registMedium")));
			req.add(new BasicNameValuePair("currencyType", intent
					.getStringExtra("currencyType")));

			// Both account fields come from the same map in SessionStore.accountDetails, keyed by
			// the selected account; the cast requires each entry to be a Map.
			req.add(new BasicNameValuePair("accountOpenBankName", (String) ((Map<?, ?>) SessionStore.accountDetails.get(SessionStore.selectedAccount)).get("branchName")));
			req.add(new BasicNameValuePair("customerName", SessionStore
					.getValue("customerNameCN")));
			req.add(new BasicNameValuePair("accountOpenBank", (String) ((Map<?, ?>) SessionStore.accountDetails.get(SessionStore.selectedAccount)).get("openBranch")));
			// These log lines only compare session values with intent extras; the intent values
			// themselves are not sent.
			Logger.error("qgy", "customerNameCN===" + SessionStore.getValue("customerNameCN") + "-----" + intent
					.getStringExtra("customerName"));
			Logger.error("qgy", "accountOpenBank===" + (String) ((Map<?, ?>) SessionStore.accountDetails.get(SessionStore.selectedAccount)).get("openBranch") + "-----" + intent
					.getStringExtra("accountOpenBank"));
			Logger.error("qgy", "accountOpenBankName===" + (String) ((Map<?, ?>) SessionStore.accountDetails.get(SessionStore.selectedAccount)).get("branchName"));

			req
					.add(new BasicNameValuePair("payAmount", intent
							.getStringExtra("ticket_price")));// 付款金额
			req.add(new BasicNameValuePair("payUse", "1"));// 支付用途
			req.add(new BasicNameValuePair("payRem", "1"));// 付款备注
			req.add(new BasicNameValuePair("orderSubmitTime", time));// 交易时间

			req.add(new BasicNameValuePair("dynamicPass1", activity.confirmCodeInput
					.getText().toString().trim()));
			String output1;
			output1 = activity.passwordInput.getOutput1();

			// The confirmCode parameter is filled from the password widget's getOutput1, while
			// dynamicPass1 above carries the trimmed SMS code.
			req.add(new BasicNameValuePair("confirmCode", output1));
			req.add(new BasicNameValuePair("order_amount", intent
					.getStringExtra("order_amount")));
			req.add(new BasicNameValuePair("order_contacts", intent
					.getStringExtra("order_contacts")));
			req.add(new BasicNameValuePair("contacts_tel", intent
					.getStringExtra("contacts_tel")));
			req.add(new BasicNameValuePair("order_nbr_original", ""));
			req.add(new BasicNameValuePair("order_remark", "1"));

			req.add(new BasicNameValuePair("package_code", "111"));
			req.add(new BasicNameValuePair("package_num", intent
					.getStringExtra("package_num")));
			req.add(new BasicNameValuePair("package_price", intent
					.getStringExtra("package_price")));
			req.add(new BasicNameValuePair("use_date", DateUtil
					.format(intent.getStringExtra("use_date"))));
			req.add(new BasicNameValuePair("payment_method", "2"));

			HttpRequest request = new HttpRequest();
			request.post(activity, "iosOTAPay.do", req);
			request.setCallback(new SubmitOrderResponseHandler(this));
		}
	}
}
