/*
 * Handles the account-query reply that AccountSelectListener requests. It clears the three payment
 * fields on FixPhoneSecondOKActivity. It then fills them from each sub-account whose accountType
 * is "000" and shows the formatted available balance in canUseMoneyView, or blanks the view. A
 * JSON parse failure prints the stack trace and shows a toast.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountQueryCallback implements JsonCallback {

	final AccountSelectListener accountSelector;

	AccountQueryCallback(AccountSelectListener accountSelector) {
		this.accountSelector = accountSelector;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			if (response != null) {
				// Clearing first means a previously selected account's values never carry over. If
				// the new reply has no "000" entry, the balance view ends up empty.
				accountSelector.activity.paymentCity = "";
				accountSelector.activity.paymentBusinessUnit = "";
				accountSelector.activity.paymentNumber = "";
				JSONArray imgInfoArr = response
						.getJSONArray("iSubAccountInfos");
				for (int i = 0; i < imgInfoArr.length(); i++) {
					// 只取账户类型为000的账户
					String accountType = imgInfoArr.getJSONObject(i).getString(
							"accountType");
					// Every "000" entry overwrites the same three fields, so with several matches
					// the last one in the array is kept.
					if ("000".equals(accountType)) {
						accountSelector.activity.paymentCity = imgInfoArr
								.getJSONObject(i).getString("balanceAvailable");
						accountSelector.activity.paymentBusinessUnit = imgInfoArr
								.getJSONObject(i).getString("openNodeName");
						accountSelector.activity.paymentNumber = imgInfoArr
								.getJSONObject(i).getString("currencyType");
					}
				}
				if (!TextUtils.isEmpty(accountSelector.activity.paymentCity)) {
					accountSelector.activity.canUseMoneyView
							.setText(AmountFormatter
									.format(accountSelector.activity.paymentCity));
				} else {
					accountSelector.activity.canUseMoneyView.setText("");
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			ToastHelper.showSuccess(accountSelector.activity,
					"后台数据解析，请联系服务器客服！");
		}
	}
}
