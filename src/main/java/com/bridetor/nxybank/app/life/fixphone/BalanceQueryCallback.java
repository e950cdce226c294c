/*
 * Reads a sub-account reply into FixPhoneSecondOKActivity. It copies balanceAvailable,
 * openNodeName and currencyType from each entry with accountType "000" into paymentCity,
 * paymentBusinessUnit and paymentNumber, then shows the formatted balance.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BalanceQueryCallback implements JsonCallback {

	final FixPhoneSecondOKActivity activity;

	BalanceQueryCallback(FixPhoneSecondOKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			System.out.println("账户查询1====" + response);
			try {
				JSONArray imgInfoArr = response
						.getJSONArray("iSubAccountInfos");
				for (int i = 0; i < imgInfoArr.length(); i++) {
					// 只取账户类型为000的账户
					String accountType = imgInfoArr.getJSONObject(i).getString(
							"accountType");
					// Unlike AccountQueryCallback, nothing is cleared beforehand. With no "000"
					// entry the fields and the balance view keep whatever they held; with several,
					// the last match wins.
					if ("000".equals(accountType)) {
						activity.paymentCity = imgInfoArr.getJSONObject(i).getString(
								"balanceAvailable");
						activity.paymentBusinessUnit = imgInfoArr
								.getJSONObject(i).getString("openNodeName");
						activity.paymentNumber = imgInfoArr.getJSONObject(i).getString(
								"currencyType");
					}
				}
				if (!TextUtils.isEmpty(activity.paymentCity)) {
					activity.canUseMoneyView.setText(AmountFormatter
							.format(activity.paymentCity));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"后台数据解析，请联系服务器客服！");
			}

		}

	}
}
