/*
 * Handles the balance query the main activity sends at start for the first account. It stores the
 * "000" sub-account's available balance and branch name, then shows the formatted balance.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FixPhoneBalanceCallback implements JsonCallback {

	final FixPhoneMainActivity activity;
	
	FixPhoneBalanceCallback(FixPhoneMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		try {
			if(response != null){
				JSONArray iSubAccountInfos = response.getJSONArray("iSubAccountInfos");
				// Reset before the scan. openNodeName is not reset, so it keeps any earlier value
				// when no match is found.
				activity.availableBalance = null;
				for (int i = 0; i < iSubAccountInfos.length(); i++) {
					// If several "000" entries exist, the last wins. If there are none, no balance
					// is shown.
					if("000".equals(iSubAccountInfos.getJSONObject(i).getString("accountType"))){
						activity.availableBalance = iSubAccountInfos.getJSONObject(i).getString("balanceAvailable");
						activity.openNodeName = iSubAccountInfos.getJSONObject(i).getString("openNodeName");
					}
				}
				activity.balanceText.setText(AmountFormatter.format(activity.availableBalance));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing array or key ends processing here with a toast, and the balance text is
			// left unchanged.
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
		
	}
}
