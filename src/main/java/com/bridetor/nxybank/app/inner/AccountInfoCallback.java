/*
 * Handles the account query answer for one card of InnerTransferActivity. It looks for the
 * sub-account whose accountType is "000", shows its available balance split into integer and
 * decimal parts along with the formatted balance, and stores the available amount in
 * activity.balance. It also copies balanceAvailable, openDate and openNodeNameSt into that card's
 * SessionStore.accounts entry.
 */
package com.bridetor.nxybank.app.inner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

/**
 * 账户信息回调类：活期子账户的余额显示在当前卡片上，并记为可转金额
 */
class AccountInfoCallback implements JsonCallback {
	final InnerTransferActivity activity;
	private final int pageIndex;

	AccountInfoCallback(InnerTransferActivity activity, int pageIndex) {
		this.activity = activity;
		// The card index at query time; the session entry updates below use it rather than
		// whichever card is current when the answer arrives.
		this.pageIndex = pageIndex;
	}

	@Override
	public void onResult(JSONObject result) {
		try {
			// A null result leaves both the screen and the session unchanged.
			if (result != null) {
				JSONArray infos = result.getJSONArray("iSubAccountInfos");
				for (int j = 0; j < infos.length(); j++) {
					JSONObject info = infos.getJSONObject(j);
					// If several sub-accounts match, the values of the last match are the ones
					// that remain.
					if ("000".equals(info.getString("accountType"))) {
						activity.amountIntText.setText(AmountFormatter.integerPart(info.getString("balanceAvailable")));
						activity.decimalText.setText("." + AmountFormatter.decimalPart(info.getString("balanceAvailable")) + "元");
						activity.balanceText.setText(AmountFormatter.formatBalance(info.getString("balance")));
						activity.balance = Double.valueOf(info.getString("balanceAvailable"));
						SessionStore.accounts.get(pageIndex).put("balanceAvailable", info.getString("balanceAvailable"));
						SessionStore.accounts.get(pageIndex).put("openDate", info.getString("openDate"));
						SessionStore.accounts.get(pageIndex).put("openNodeNameSt", info.getString("openNodeNameSt"));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Values written before the failing key stay as they are.
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
