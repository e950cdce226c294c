/*
 * Handles the reply to a balance query for the card at pageIndex. For each sub-account whose
 * accountType is "000", it shows the balances on that card, sets the activity's fee from the
 * available balance and copies three fields into the session account at that index.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

/**
 * 账户余额查询回调：活期（"000"）子账户的可用余额显示在第 pageIndex 张卡片上，并作为转账上限
 */
class BalanceQueryCallback implements JsonCallback {
	final AgriculturalActivity activity;
	/**
	 * Index shared by activity.cardViews and SessionStore.accountList.
	 */
	private final int pageIndex;

	BalanceQueryCallback(AgriculturalActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onResponse(JSONObject response) {
		// A null reply is dropped without a message.
		if (response == null) {
			return;
		}
		try {
			JSONArray infos = response.getJSONArray("iSubAccountInfos");
			for (int i = 0; i < infos.length(); i++) {
				JSONObject info = infos.getJSONObject(i);
				// Entries of other types are skipped; if several match, the last one decides the
				// card and fee, and if none match nothing changes.
				if ("000".equals(info.getString("accountType"))) {
					View card = activity.cardViews.get(pageIndex);
					((TextView) card.findViewById(ViewIds.intenter)).setText(AmountFormatter.integerPart(info.getString("balanceAvailable")));
					((TextView) card.findViewById(ViewIds.decimal)).setText("." + AmountFormatter.decimalPart(info.getString("balanceAvailable")) + "元");
					((TextView) card.findViewById(ViewIds.balance)).setText(AmountFormatter.formatBalance(info.getString("balance")));
					// fee is parsed from the same string the card shows.
					activity.fee = Double.valueOf(info.getString("balanceAvailable"));
					SessionStore.accountList.get(pageIndex).put("balanceAvailable", info.getString("balanceAvailable"));
					SessionStore.accountList.get(pageIndex).put("openDate", info.getString("openDate"));
					SessionStore.accountList.get(pageIndex).put("openNodeNameSt", info.getString("openNodeNameSt"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
