/*
 * Handles the account-detail response for one card. It picks each sub-account whose accountType is
 * "000" and shows its available balance, split into integer and decimal parts, plus its formatted
 * balance in the card views the activity currently holds. It copies balanceAvailable, openDate and
 * openNodeNameSt into the session's account list and stores the available balance as the
 * activity's zeroAmount, which InterSubmitClickListener checks the entered amount against.
 */
package com.bridetor.nxybank.app.inter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

/**
 * 账户信息回调类
 */
class AccountInfoCallback implements JsonCallback {
	final InterActivity activity;
	
	
	AccountInfoCallback(InterActivity activity,int index){
		this.activity = activity;
		this.index = index;
	}
	
	/**
	 * Position in SessionStore.accounts that openDate and openNodeNameSt are written to.
	 */
	private final int index;

	@Override
	public void onResult(JSONObject result) {
		// A missing iSubAccountInfos array or field throws JSONException, which the catch below
		// turns into a toast; a null result changes nothing.
		try {
			if (result != null) {
				JSONArray iSubAccountInfos = result.getJSONArray("iSubAccountInfos");
				for (int j = 0; j < iSubAccountInfos.length(); j++) {
					if ("000".equals(iSubAccountInfos.getJSONObject(j).getString("accountType"))) {
						activity.cardInterest.setText(AmountFormatter.integerPart(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")));
						// The decimal view gets a leading '.' and a trailing 元 around whatever
						// decimalPart returns, so the two views read as one amount.
						activity.cardDecimal.setText("."+ AmountFormatter.decimalPart(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable")) + "元");
						activity.cardBalance.setText(AmountFormatter.formatBalance(iSubAccountInfos.getJSONObject(j).getString("balance")));
						SessionStore.accounts.get(SessionStore.currentIndex).put("balanceAvailable", iSubAccountInfos.getJSONObject(j).getString("balanceAvailable"));
						
						 SessionStore.accounts.get(index).put("openDate",iSubAccountInfos.getJSONObject(j).getString("openDate")) ; 
						 SessionStore.accounts.get(index).put("openNodeNameSt",iSubAccountInfos.getJSONObject(j).getString("openNodeNameSt"));
						 activity.zeroAmount = Double.valueOf(iSubAccountInfos.getJSONObject(j).getString("balanceAvailable"));
						
					}
						
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}

	}

}
