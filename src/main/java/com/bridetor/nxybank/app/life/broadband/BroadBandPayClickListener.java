/*
 * Handles the broadband payment button and the server reply in one object. onClick checks that the
 * amount field is non-empty and passes InputValidator check 5. It then posts the bill held in the
 * screen's intent extras, plus the branch of the session's current account, to
 * 006203_iosPayInfo_goSub.do and registers itself as the callback. onResult copies the confirmed
 * fields from the JSON reply into a bundle and opens BroadBandOKActivity. A JSON parse failure
 * shows a toast instead of moving on.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宽带缴费: checks the amount shown, submits the bill for confirmation, and on the reply opens
 * BroadBandOKActivity.
 */
class BroadBandPayClickListener implements View.OnClickListener, JsonCallback {
	final BroadBandThirActivity activity;

	BroadBandPayClickListener(BroadBandThirActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The trimmed text must be non-empty, so input of only spaces counts as empty.
		if (TextUtils.isEmpty(activity.payAmountInput.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "请输入缴费金额！");
		} else if (!InputValidator.validate(activity, activity.payAmountInput, 5)) {
			// After a failed type-5 check the field is cleared, so the user types the amount
			// again.
			activity.payAmountInput.setText("");
		} else {
			// Every bill field below is read from the extras this screen was opened with. A
			// missing key is sent as null.
			Bundle bundle = activity.getIntent().getExtras();
			// Only the opening branch name and code come from the session account, the entry at
			// SessionStore.currentAccount.
			Map<String, String> account = SessionStore.accountList.get(SessionStore.currentAccount);
			List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
			values.add(new BasicNameValuePair("cityCode", bundle.getString("cityCode")));
			values.add(new BasicNameValuePair("payAccount", bundle.getString("payAccount")));
			values.add(new BasicNameValuePair("currencyType", bundle.getString("currencyType")));
			// The amount sent is the payAmount extra, and payAmountshow below repeats it. The
			// input field is only checked above.
			values.add(new BasicNameValuePair("payAmount", bundle.getString("payAmount")));
			// Fixed values for this request: cashFlag "2", an empty companyId and the four empty
			// backup fields.
			values.add(new BasicNameValuePair("cashFlag", "2"));
			values.add(new BasicNameValuePair("registMedium", bundle.getString("registMedium")));
			values.add(new BasicNameValuePair("customerName", bundle.getString("customerName")));
			values.add(new BasicNameValuePair("accountOpenBankName", account.get("branchName")));
			values.add(new BasicNameValuePair("accountOpenBank", account.get("openBranch")));
			values.add(new BasicNameValuePair("taxPayNm", bundle.getString("taxPayNm")));
			values.add(new BasicNameValuePair("contractNo", bundle.getString("contractNo")));
			values.add(new BasicNameValuePair("companyId", ""));
			values.add(new BasicNameValuePair("companyName", bundle.getString("companyName")));
			values.add(new BasicNameValuePair("platForm", bundle.getString("platForm")));
			values.add(new BasicNameValuePair("chargeItemName", "宽带费"));
			values.add(new BasicNameValuePair("chargeItem", bundle.getString("chargeItem")));
			// The business code matches the prefix of the request path at the post below.
			values.add(new BasicNameValuePair("businessCode", "006203"));
			values.add(new BasicNameValuePair("feeFlag", bundle.getString("feeFlag")));
			// The server field czFlag is filled from the extra named "flag".
			values.add(new BasicNameValuePair("czFlag", bundle.getString("flag")));
			values.add(new BasicNameValuePair("backup1", ""));
			values.add(new BasicNameValuePair("backup2", ""));
			values.add(new BasicNameValuePair("backup3", ""));
			values.add(new BasicNameValuePair("backup4", ""));
			values.add(new BasicNameValuePair("payAmountshow", bundle.getString("payAmount")));
			values.add(new BasicNameValuePair("balance", bundle.getString("balance")));
			// balanceshow is sent as the fixed text "0.00", while balance carries the extra.
			values.add(new BasicNameValuePair("balanceshow", "0.00"));
			values.add(new BasicNameValuePair("payMouth", ""));
			HttpRequest request = new HttpRequest();
			request.post(activity, "006203_iosPayInfo_goSub.do", values);
			// This listener receives the reply through onResult.
			request.setCallback(this);
		}
	}

	/**
	 * The confirmed bill. price carries the bill's amount (the one paid) behind a "¥", which
	 * BroadBandOKActivity drops again.
	 */
	@Override
	public void onResult(JSONObject json) {
		// A null reply returns without a message, so the user stays on this screen.
		if (json == null) {
			return;
		}
		// getString throws when a key is missing, so one absent field skips navigation and shows
		// the toast.
		try {
			Bundle bundle = new Bundle();
			bundle.putString("payAccount", json.getString("payAccount"));
			bundle.putString("currencyType", json.getString("currencyType"));
			bundle.putString("customerName", json.getString("customerName"));
			bundle.putString("taxPayNm", json.getString("taxPayNm"));
			bundle.putString("companyName", json.getString("companyName"));
			bundle.putString("chargeItemName", json.getString("chargeItemName"));
			bundle.putString("payAmountshow", json.getString("payAmountshow"));
			bundle.putString("platForm", json.getString("platForm"));
			bundle.putString("chargeItem", json.getString("chargeItem"));
			// The amount forwarded comes from this screen's intent, not from the reply.
			bundle.putString("payAmount", activity.getIntent().getStringExtra("payAmount"));
			bundle.putString("price", "¥" + activity.getIntent().getStringExtra("payAmount"));
			ActivityNavigator.start(activity, BroadBandOKActivity.class, bundle);
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
