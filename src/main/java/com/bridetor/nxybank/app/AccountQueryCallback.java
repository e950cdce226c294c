/*
 * Handles the reply to the sub-account query that AccountSelectListener sends when an account is
 * picked. Each entry of the reply's iSubAccountInfos array becomes a string map of its fields. All
 * of these maps are gathered into one list, which is stored in SessionStore.subAccountMap under
 * the selected account's accountNo. For entries whose accountType is "000", the fields are also
 * written into the selected account's map in SessionStore.accountList, and both balances are shown
 * with an animated text update. The callback reads SessionStore.currentIndex and
 * activity.selectedAccountNo, so it relies on onIndexSelected having set both before the request
 * went out.
 */
package com.bridetor.nxybank.app;

import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the listener only to reach its MainActivity; every UI and field write here goes through
 * owner.activity.
 */
class AccountQueryCallback implements JsonCallback {
	final AccountSelectListener owner;

	AccountQueryCallback(AccountSelectListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(JSONObject ret) {
		// A null reply does nothing. A missing key in any entry makes getString throw, which ends
		// the loop at that entry; entries handled before it stay in the session.
		try {
			if (ret != null) {
				// getJSONArray throws if the key is absent or not an array, which lands in the
				// catch below; an empty array leaves subAccountMap untouched.
				JSONArray contents = ret.getJSONArray("iSubAccountInfos");

				// One list is shared by all iterations, and the same list object is stored on each
				// pass, so after the loop it holds one map per entry in reply order.
				final List<Map<String, String>> cardList = new ArrayList<Map<String, String>>();
				for (int i = 0; i < contents.length(); i++) {
					// A fresh map is made on each pass and assigned to activity.paramMap, so the
					// activity's field ends up pointing at the last entry's map; reusing a single
					// map would make every list element the same object.
					owner.activity.paramMap = new HashMap<String, String>();
					// superAccountNo is the parent account chosen in onIndexSelected, not a field
					// taken from the reply.
					owner.activity.paramMap.put("superAccountNo", owner.activity.selectedAccountNo);
					owner.activity.paramMap.put("subAccountNo", contents.getJSONObject(i).getString("subAccountNo"));
					Logger.debug("devuser", "subAccountNo : " + contents.getJSONObject(i).getString("subAccountNo"));
					owner.activity.paramMap.put("currencyType", contents.getJSONObject(i).getString("currencyType"));
					owner.activity.paramMap.put("openDate", contents.getJSONObject(i).getString("openDate"));
					owner.activity.paramMap.put("openNode", contents.getJSONObject(i).getString("openNode"));
					owner.activity.paramMap.put("openNodeName", contents.getJSONObject(i).getString("openNodeName"));
					owner.activity.paramMap.put("accountStat", contents.getJSONObject(i).getString("accountStat"));
					owner.activity.paramMap.put("accountType", contents.getJSONObject(i).getString("accountType"));
					owner.activity.paramMap.put("accountKind", contents.getJSONObject(i).getString("accountKind"));
					owner.activity.paramMap.put("cashFlag", contents.getJSONObject(i).getString("cashFlag"));
					owner.activity.paramMap.put("balanceAvailable", contents.getJSONObject(i).getString("balanceAvailable"));
					owner.activity.paramMap.put("balance", contents.getJSONObject(i).getString("balance"));
					owner.activity.paramMap.put("interestBeginDate", contents.getJSONObject(i).getString("interestBeginDate"));
					owner.activity.paramMap.put("interestEndDate", contents.getJSONObject(i).getString("interestEndDate"));
					owner.activity.paramMap.put("interestRate", contents.getJSONObject(i).getString("interestRate"));
					owner.activity.paramMap.put("savePeriod", contents.getJSONObject(i).getString("savePeriod"));
					owner.activity.paramMap.put("accountNo", contents.getJSONObject(i).getString("accountNo"));
					Logger.debug("devuser", "accountNo : " + contents.getJSONObject(i).getString("accountNo"));
					owner.activity.paramMap.put("openNodeNameSt", contents.getJSONObject(i).getString("openNodeNameSt"));

					cardList.add(owner.activity.paramMap);
					Map<String, String> MapAccountType = new HashMap<String, String>();
					MapAccountType.put("accountType", contents.getJSONObject(i).getString("accountType"));
					MapAccountType.put("balanceAvailable", contents.getJSONObject(i).getString("balanceAvailable"));
					MapAccountType.put("savePeriod", contents.getJSONObject(i).getString("savePeriod"));

					// Only type "000" entries are copied into the session, into the selected
					// account's entry.
					if ("000".equals(contents.getJSONObject(i).getString("accountType"))) {
						// get(currentIndex) writes into the map already held in the session list,
						// so other readers of accountList see these values; accountNo itself is
						// not overwritten, so the parent's number stays as it was.
						SessionStore.accountList.get(SessionStore.currentIndex).put("subAccountNo", contents.getJSONObject(i).getString("subAccountNo"));
						Logger.debug("devuser", "subAccountNo000 : " + contents.getJSONObject(i).getString("subAccountNo"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("openDate", contents.getJSONObject(i).getString("openDate"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("openNode", contents.getJSONObject(i).getString("openNode"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("openNodeName", contents.getJSONObject(i).getString("openNodeName"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("accountStat", contents.getJSONObject(i).getString("accountStat"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("accountType", contents.getJSONObject(i).getString("accountType"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("accountKind", contents.getJSONObject(i).getString("accountKind"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("cashFlag", contents.getJSONObject(i).getString("cashFlag"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("balanceAvailable", contents.getJSONObject(i).getString("balanceAvailable"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("balance", contents.getJSONObject(i).getString("balance"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("interestBeginDate", contents.getJSONObject(i).getString("interestBeginDate"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("interestEndDate", contents.getJSONObject(i).getString("interestEndDate"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("interestRate", contents.getJSONObject(i).getString("interestRate"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("savePeriod", contents.getJSONObject(i).getString("savePeriod"));
						SessionStore.accountList.get(SessionStore.currentIndex).put("openNodeNameSt", contents.getJSONObject(i).getString("openNodeNameSt"));
						String money = contents.getJSONObject(i).getString("balanceAvailable");
						// The available balance goes to decimalView and the balance to
						// balanceView, each passed activity.uiHandler along with the text.
						owner.activity.decimalView.setAnimatedText(money, TextView.BufferType.NORMAL, owner.activity.uiHandler);
						String balance = contents.getJSONObject(i).getString("balance");
						owner.activity.balanceView.setAnimatedText(balance, TextView.BufferType.NORMAL, owner.activity.uiHandler);
						SessionStore.accountList.get(SessionStore.currentIndex).put("balanceAvailable", contents.getJSONObject(i).getString("balanceAvailable"));

					}
					// The key is the parent's accountNo from the session map, so a later query for
					// the same account replaces the earlier list.
					SessionStore.subAccountMap.put(SessionStore.accountList.get(SessionStore.currentIndex).get("accountNo"), cardList);
				}
			}
		} catch (JSONException e) {
			// A parse failure is printed and shown to the user as a toast; the session keeps
			// whatever was written before the failure.
			e.printStackTrace();
			ToastHelper.showSuccess(owner.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
