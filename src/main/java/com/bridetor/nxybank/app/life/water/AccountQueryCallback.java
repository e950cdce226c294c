/*
 * Handles the balance reply for an account picked in the spinner, as sent by
 * AccountSelectListener.onSelect, and reaches the activity through that listener. It works like
 * AccountBalanceCallback: it copies balanceAvailable, openNodeName and currencyType from
 * iSubAccountInfos entries with accountType "000", then shows the formatted balance.
 */
package com.bridetor.nxybank.app.life.water;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountQueryCallback implements JsonCallback {
	final AccountSelectListener parent;

	AccountQueryCallback(AccountSelectListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(JSONObject result) {
		Logger.error("wuc", "查帐号余额 " + result);
		try {
			if (null != result) {
				JSONArray array = result.getJSONArray("iSubAccountInfos");
				for (int i = 0; i < array.length(); i++) {
					if ("000".equals(array.getJSONObject(i).getString("accountType"))) {
						parent.activity.balanceAvailable = array.getJSONObject(i).getString("balanceAvailable");
						parent.activity.openNodeName = array.getJSONObject(i).getString("openNodeName");
						parent.activity.currencyType = array.getJSONObject(i).getString("currencyType");
					}
				}
				// The fields are never cleared, so a reply with no matching entry leaves the
				// previous account's balance both in the fields and on screen.
				if (!TextUtils.isEmpty(parent.activity.balanceAvailable)) {
					parent.activity.balanceView.setText(AmountFormatter.format((parent.activity.balanceAvailable)));
				}
			}
		} catch (JSONException e) {	
			// A missing key stops parsing, and any fields already copied keep their new values.
			e.printStackTrace();
			ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
