/*
 * Keeps the trade-detail screen's sub-account choices in step with the chosen account. On each
 * selection it records the session index and shows the cached sub-accounts for that number. If
 * nothing is cached yet, it first posts iosAccountQuery.do and fills the cache when the reply
 * comes. showSubAccounts rebuilds the activity's parallel balance and number lists from the cache.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号选择：换成该账号的子账户；尚未查过的账号先查询其子账户
 */
class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {
	final TradeDetailInquiryActivity activity;
	/**
	 * Number of the latest selection; replies that arrive for other numbers are cached but not
	 * shown.
	 */
	private String accountNo;

	AccountSpinnerListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		SessionStore.currentIndex = pos;
		accountNo = (String) activity.accountNos.get(pos);
		// No cache entry means no reply has been stored for this account yet, so one is requested;
		// a cached list is shown at once without a request.
		if (SessionStore.subAccountMap.get(accountNo) == null) {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("accountNo", accountNo));
			HttpRequest request = new HttpRequest();
			request.post(activity, "iosAccountQuery.do", params);
			// Captured now because accountNo may change before the reply arrives.
			final String requestedNo = accountNo;
			request.setCallback(new JsonCallback() {
				@Override
				public void onResult(JSONObject result) {
					onSubAccountResult(requestedNo, result);
				}
			});
		}
		// Runs before any reply, so an account that is not yet cached shows empty lists until
		// onSubAccountResult refills them.
		showSubAccounts();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Caches only subAccountNo and balanceAvailable for each entry, the two fields showSubAccounts
	 * reads. On a null or unreadable reply nothing is cached, so selecting the account again
	 * repeats the request.
	 */
	private void onSubAccountResult(String requestedNo, JSONObject result) {
		if (result == null) {
			return;
		}
		try {
			JSONArray infos = result.getJSONArray("iSubAccountInfos");
			List list = new ArrayList();
			for (int i = 0; i < infos.length(); i++) {
				Map map = new HashMap();
				map.put("subAccountNo", infos.getJSONObject(i).getString("subAccountNo"));
				map.put("balanceAvailable", infos.getJSONObject(i).getString("balanceAvailable"));
				list.add(map);
			}
			SessionStore.subAccountMap.put(requestedNo, list);
			// Redraws only if the user has not moved to another account meanwhile.
			if (requestedNo.equals(accountNo)) {
				showSubAccounts();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds both lists so that the balance and the number at the same index belong to one
	 * sub-account; with no cache entry both end up empty.
	 */
	private void showSubAccounts() {
		activity.subAccountNos.clear();
		activity.balances.clear();
		List accounts = (List) SessionStore.subAccountMap.get(accountNo);
		for (int i = 0; accounts != null && i < accounts.size(); i++) {
			activity.balances.add(AmountFormatter.format((String) ((Map) accounts.get(i)).get("balanceAvailable")));
			activity.subAccountNos.add((String) ((Map) accounts.get(i)).get("subAccountNo"));
		}
		// 首次选中时子账户列表的适配器可能还未建立，建立时会读到这两个列表
		if (activity.subAccountAdapter != null) {
			activity.subAccountAdapter.notifyDataSetChanged();
		}
	}
}
