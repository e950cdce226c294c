/*
 * Parses the account list returned after an account is appended and adds it to the shared session
 * account list, which AddAccountResponseHandler empties before sending the query. Each entry of
 * the iosIAccountInfo array becomes a string map with eleven fixed keys, the same keys the delete
 * screen's list uses. Entries are gathered in a local list first and added to the session in one
 * step at the end.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountListQueryResponseHandler implements JsonCallback {
	final AddAccountResponseHandler parent;

	AccountListQueryResponseHandler(final AddAccountResponseHandler parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(JSONObject result) {
		try {

			if (result != null) {
				// getJSONArray throws JSONException when the key is absent or not an array, which
				// jumps straight to the catch.
				JSONArray array = result.getJSONArray("iosIAccountInfo");
				Logger.error("qgy", "array:" + array);
				// The local list is what makes the update all-or-nothing: the addAll below runs
				// only after every entry has parsed.
				List<Map<String, String>> parsed = new ArrayList<Map<String, String>>();
				// An empty array leaves the session list empty. An entry missing a field throws,
				// and no entries are added.
				for (int i = 0; i < array.length(); i++) {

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
					accountItem.put("branchName", array.getJSONObject(i).getString(
							"branchName"));
					accountItem
							.put("accountNo", array.getJSONObject(i).getString("accountNo"));
					accountItem.put("accountNote", array.getJSONObject(i).getString(
							"accountNote"));
					parsed.add(accountItem);
				}
				SessionStore.accounts.addAll(parsed);

			}
		} catch (JSONException e) {

			// A parse failure is only printed; no message is shown and the session list stays as
			// it was before this reply.
			e.printStackTrace();
		}

	}
}
