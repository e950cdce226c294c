/*
 * Handles the reply to the balance query that WaterChargeSecondActivity.initViews sends for the
 * default first account. It scans iSubAccountInfos and copies balanceAvailable, openNodeName and
 * currencyType from entries whose accountType is "000" into the activity's fields. It then shows
 * the formatted available balance, which NextStepClickListener later requires to be non-empty.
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

class AccountBalanceCallback implements JsonCallback {
	final WaterChargeSecondActivity activity;

	AccountBalanceCallback(WaterChargeSecondActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(JSONObject result) {
		Logger.error("wuc", "查帐号余额 " + result);
		try {
			if (null != result) {
				JSONArray array = result.getJSONArray("iSubAccountInfos");
				// Each matching entry overwrites the fields, so when several entries match, the
				// last one wins.
				for (int i = 0; i < array.length(); i++) {
					if ("000".equals(array.getJSONObject(i).getString(
							"accountType"))) {
						activity.balanceAvailable = array.getJSONObject(i)
								.getString("balanceAvailable");
						activity.openNodeName = array.getJSONObject(i)
								.getString("openNodeName");
						activity.currencyType = array.getJSONObject(i)
								.getString("currencyType");
					}
				}
				// If no entry matched, the view keeps whatever it showed before.
				if (!TextUtils.isEmpty(activity.balanceAvailable)) {
					activity.balanceView.setText(AmountFormatter.format((activity.balanceAvailable)));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
