/*
 * Handles the reply to a sub-account query for one account card. Each entry of iSubAccountInfos
 * becomes a map of twelve string fields. The entry whose accountType is "000" also updates that
 * account's session map and the balance texts on its card. The full list is then cached in the
 * session under the account number, and it replaces the contents of the activity's account list
 * before that list's adapter is told to redraw.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.widget.TextView;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 子账户查询回调：刷新子账户列表、卡片余额和账户信息
 */
class AccountDetailCallback implements JsonCallback {
	final AccountInquiryActivity activity;
	private final String accountNo;
	/**
	 * Position of the account both in SessionStore.accountInfos and in activity.cardViews; both
	 * lists are read at this same position.
	 */
	private final int index;

	AccountDetailCallback(AccountInquiryActivity activity, String accountNo, int index) {
		this.activity = activity;
		this.accountNo = accountNo;
		this.index = index;
	}

	@Override
	public void onResult(JSONObject result) {
		// A null reply is ignored without a message, leaving the list and the card as they were.
		if (result == null) {
			return;
		}
		try {
			JSONArray infos = result.getJSONArray("iSubAccountInfos");
			List list = new ArrayList();
			for (int i = 0; i < infos.length(); i++) {
				JSONObject info = infos.getJSONObject(i);
				Map map = new HashMap();
				String[] keys = { "accountType", "balanceAvailable", "accountNo", "subAccountNo", "currencyType", "savePeriod",
						"accountStat", "interestBeginDate", "interestEndDate", "openNodeName", "interestRate", "balance" };
				// getString throws if any key is absent, which abandons the whole reply: nothing
				// is cached and the shown list stays as it was.
				for (String key : keys) {
					map.put(key, info.getString(key));
				}
				list.add(map);
				// Only the "000" entry feeds the card and the session account. It also reads
				// openDate and openNodeNameSt, which are not among the keys collected above. The
				// available balance is split across two views: the integer part, then "." +
				// decimal part + 元.
				if ("000".equals(info.getString("accountType"))) {
					Map account = (Map) SessionStore.accountInfos.get(index);
					account.put("balanceAvailable", info.getString("balanceAvailable"));
					account.put("balance", info.getString("balance"));
					account.put("openDate", info.getString("openDate"));
					account.put("openNodeNameSt", info.getString("openNodeNameSt"));
					account.put("accountStat", info.getString("accountStat"));
					((TextView) activity.cardViews.get(index).findViewById(ViewIds.intenter))
							.setText(AmountFormatter.integerPart(info.getString("balanceAvailable")));
					((TextView) activity.cardViews.get(index).findViewById(ViewIds.decimal))
							.setText("." + AmountFormatter.decimalPart(info.getString("balanceAvailable")) + "元");
					((TextView) activity.cardViews.get(index).findViewById(ViewIds.balance))
							.setText(AmountFormatter.formatBalance(info.getString("balance")));
				}
			}
			// 每个账户一份列表，供子账户点击和交易明细查询按账号读取
			SessionStore.subAccountMap.put(accountNo, list);
			// Clearing and refilling keeps the adapter bound to the same list object.
			activity.accountList.clear();
			activity.accountList.addAll(list);
			activity.accountListAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			// A reply that cannot be parsed leaves the cache and the list untouched and only shows
			// this toast.
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
