/*
 * Validates the form on ExternalTransferActivity, asks chargeFee.do for the fee, and on reply
 * opens ExternalTransferInquiryActivity with the form values plus the fee. onClick runs the checks
 * in order and stops at the first one that fails, showing its message. Only when every check
 * passes is the request posted, with this object as callback. onResponse reads the form fields
 * again, so any edits made while the request was pending are what gets passed on.
 */
package com.bridetor.nxybank.app.external;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.StringIds;

/**
 * 转账页面确定按钮：检查输入，查询手续费，再进入确认页面
 */
class TransferConfirmClickListener implements View.OnClickListener, JsonCallback {

	final ExternalTransferActivity activity;

	TransferConfirmClickListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String recAccount = activity.recAccount.getText().toString();
		// The length must be 6 to 32 inclusive. A 5-character account is refused, 6 and 32 pass,
		// and 33 is refused.
		if (recAccount.length() < 6 || recAccount.length() > 32) {
			ToastHelper.showSuccess(activity, "请输入6-32位的收款账号！");
		} else if (!InputValidator.validate(activity, activity.accName, 9, "账户名称")) {
		} else if (!SessionStore.bankSelected) {
			// bankSelected must be true here because the reply later reads unionBankNo and
			// bankName from SessionStore.transferInfo.
			ToastHelper.showSuccess(activity, "请选择开户行！");
		} else if (!InputValidator.validate(activity, activity.amountEdit, 5, "转账金额")) {
		} else if (Double.valueOf(activity.amountEdit.getText().toString()) > Double.valueOf(activity.balanceAvailable)) {
			// Reached when the amount exceeds balanceAvailable, both parsed as doubles. For
			// example, 500.01 against a balance of 500 is refused while 500 passes. Double.valueOf
			// throws NumberFormatException on text that is not a number, so this relies on the
			// earlier amount check.
			ToastHelper.showSuccess(activity, activity.getString(StringIds.abalance_not_engough));
		} else if (!"正常".equals(SessionStore.normalize(SessionStore.sessions.get(SessionStore.currentIndex).get("accountStat")))) {
			// The current account's accountStat, after SessionStore.normalize, must equal "正常".
			// Any other state stops here.
			ToastHelper.showSuccess(activity, activity.getString(StringIds.account_state));
		} else {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Only a normalized amount is sent for the fee quote. The confirmation page later
			// receives the raw text from amountEdit.
			params.add(new BasicNameValuePair("payAmount", AmountFormatter.normalizeAmount(activity.amountEdit.getText().toString())));
			HttpRequest request = new HttpRequest();
			request.post(activity, "chargeFee.do", params);
			request.setCallback(this);
		}
	}

	/**
	 * The fee reply opens the confirm page. Payees of the rural banks (KHKH 信用社 / 农商行 numbers)
	 * are type "3"; the others "2".
	 */
	@Override
	public void onResponse(JSONObject response) {
		// A null reply leaves the user on the form with no message.
		if (response == null) {
			return;
		}
		try {
			String unionBankNo = SessionStore.transferInfo.get("unionBankNo");
			boolean rural = Arrays.asList(activity.getResources().getStringArray(BankIds.KHKHXinYongSheBankNo)).contains(unionBankNo)
					|| Arrays.asList(activity.getResources().getStringArray(BankIds.KHKHNongShangHangBankNo)).contains(unionBankNo);
			// The one spinner position indexes both interUseName and interUseCode, so the two
			// arrays must stay the same length and order.
			int use = activity.payUseSpinner.getSelectedItemPosition();
			Bundle bundle = new Bundle();
			bundle.putString("recBankType", rural ? "3" : "2");
			bundle.putString("recAccount", activity.recAccount.getText().toString());
			bundle.putString("recAccountName", activity.accName.getText().toString());
			bundle.putString("recAccountOpenBank", SessionStore.transferInfo.get("bankName"));
			bundle.putString("unionBankNo", unionBankNo);
			bundle.putString("payAmount", activity.amountEdit.getText().toString());
			// "1" when the urgent box is checked, otherwise "0".
			bundle.putString("urgentFlag", activity.urgentFlag.isChecked() ? "1" : "0");
			bundle.putString("payUse", activity.getResources().getStringArray(BankIds.interUseName)[use]);
			bundle.putString("payUseCode", activity.getResources().getStringArray(BankIds.interUseCode)[use]);
			bundle.putString("payRem", activity.payRem.getText().toString());
			// getString throws JSONException when "chargeFee" is missing. That goes to the catch,
			// which shows a toast, and no page opens.
			bundle.putString("chargeFee", response.getString("chargeFee"));
			bundle.putString("phoneNo", activity.phoneNumber.getText().toString());
			ActivityNavigator.start(activity, ExternalTransferInquiryActivity.class, bundle);
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
