/*
 * Fills the delete screen's account list from the account query reply and binds it to the list
 * view. Each iosIAccountInfo entry becomes a string map of eleven fields appended to
 * activity.accountList, and only after the loop is a new AccountDeleteAdapter created and set, so
 * the view shows every entry that parsed. AccountDeleteResponseHandler later removes rows from
 * this same accountList by position and refreshes activity.adapter, so both rely on the fields set
 * here.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.app.securitycenter.adapter.AccountDeleteAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//后台json回复数据处理
class AccountListResponseHandler implements JsonCallback {
	final SecurityAddDeleteActivity activity;

	AccountListResponseHandler(SecurityAddDeleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {

		// The outer try covers only a missing or non-array iosIAccountInfo key; in that case no
		// adapter is created.
		try {
			if (result != null) {
				// An entry missing a field is skipped; the remaining entries are still listed.
				JSONArray array = result.getJSONArray("iosIAccountInfo");
				for (int i = 0; i < array.length(); i++) {
					// A map is added only after all eleven puts succeed, so a half-filled entry
					// never reaches the list.
					try {
					Map<String, String> accountItem = new HashMap<String, String>();
					accountItem.put("accountStat", array.getJSONObject(i)
							.getString("accountStat"));
					accountItem.put("accountAlias", array.getJSONObject(i)
							.getString("accountAlias"));
					accountItem.put("accountLastUse", array.getJSONObject(i)
							.getString("accountLastUse"));
					accountItem.put("accountType", array.getJSONObject(i)
							.getString("accountType"));
					accountItem.put("signFlag", array.getJSONObject(i)
							.getString("signFlag"));
					accountItem.put("currencyType", array.getJSONObject(i).getString(
							"currencyType"));
					accountItem.put("registMedium", array.getJSONObject(i).getString(
							"registMedium"));
					accountItem.put("openBranch", array.getJSONObject(i).getString(
							"openBranch"));
					accountItem.put("branchName",array.getJSONObject(i).getString(
							"branchName"));
					accountItem
							.put("accountNo", array.getJSONObject(i).getString("accountNo"));
					accountItem.put("accountNote", array.getJSONObject(i).getString(
							"accountNote"));
					// Appends rather than replaces, so rows already in accountList stay ahead of
					// these.
					activity.accountList.add(accountItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// A new adapter is made on each reply and stored on the activity, where the delete
				// handler calls notifyDataSetChanged on it.
				activity.adapter = new AccountDeleteAdapter(
						activity.accountList, activity,
						activity);
				activity.listView.setAdapter(activity.adapter);
			}
		} catch (JSONException e) {
			// Reached only when the array itself is missing; the list view then keeps whatever
			// adapter it had.
			e.printStackTrace();

		}

	}
}
