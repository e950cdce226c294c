/*
 * Handles the balance query sent when the user picks another payment account. It stores the
 * available balance and opening branch name of the "000" sub-account on the main activity, then
 * shows the formatted balance.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FixPhoneAccountCallback implements JsonCallback {

	final FixPhoneAccountSelectListener selectListener;
	
	FixPhoneAccountCallback(FixPhoneAccountSelectListener selectListener){
		this.selectListener = selectListener;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		try {
			if(response != null){
				JSONArray iSubAccountInfos = response.getJSONArray("iSubAccountInfos");
				// Cleared first so the previous account's balance is not kept. openNodeName is not
				// cleared, so it keeps its old value when no "000" entry arrives.
				selectListener.activity.availableBalance = null;
				for (int i = 0; i < iSubAccountInfos.length(); i++) {
					// If no "000" entry is found, no balance is shown.
					if("000".equals(iSubAccountInfos.getJSONObject(i).getString("accountType"))){
						selectListener.activity.availableBalance = iSubAccountInfos.getJSONObject(i).getString("balanceAvailable");
						selectListener.activity.openNodeName = iSubAccountInfos.getJSONObject(i).getString("openNodeName");
					}
				}
				selectListener.activity.balanceText.setText(AmountFormatter.format(selectListener.activity.availableBalance));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(selectListener.activity, "后台数据解析，请联系服务器客服！");
		}
	}

}
