/*
 * Turns the account query reply into the rows of the alias settings list. Each entry of the
 * reply's iosIAccountInfo array is copied into a string map with eleven fixed keys and appended to
 * the activity's accountList. The adapter then shows that list, and the item click listener reads
 * it back by position. Whether parsing finishes or stops at a JSON error, the list view gets a
 * fresh adapter over the same accountList plus the click listener. A null reply leaves the view
 * untouched.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.app.securitycenter.adapter.AccountListAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AccountListCallback implements JsonCallback {
    /**
     * The screen whose accountList and listView this callback fills; the click listener reaches
     * both through it.
     */
    final SecurityAliasSetActivity activity;

    AccountListCallback(SecurityAliasSetActivity securityAliasSetActivity) {
        this.activity = securityAliasSetActivity;
    }

    @Override
    public void onResult(JSONObject resultjson) {
        try {
            if (resultjson != null) {
                // getJSONArray and getString throw when a key is missing. The catch then ends the
                // loop, so accounts parsed so far stay in accountList and are still bound there.
                JSONArray iosIAccountInfos = resultjson
                        .getJSONArray("iosIAccountInfo");
                for (int i = 0; i < iosIAccountInfos.length(); i++) {
                    // A new map is made for each entry, so rows never share one map; its keys
                    // match the JSON field names one to one.
                    Map<String, String> accountMap = new HashMap<String, String>();
                    accountMap
                            .put("accountStat", iosIAccountInfos
                                    .getJSONObject(i).getString("accountStat"));
                    accountMap.put("accountAlias", iosIAccountInfos
                            .getJSONObject(i).getString("accountAlias"));
                    accountMap
                            .put("accountLastUse", iosIAccountInfos
                                    .getJSONObject(i).getString(
                                            "accountLastUse"));
                    accountMap.put("accountType", iosIAccountInfos
                            .getJSONObject(i).getString("accountType"));
                    accountMap.put("signFlag", iosIAccountInfos.getJSONObject(i)
                            .getString("signFlag"));
                    accountMap.put("currencyType", iosIAccountInfos
                            .getJSONObject(i).getString("currencyType"));
                    accountMap.put("registMedium", iosIAccountInfos
                            .getJSONObject(i).getString("registMedium"));
                    accountMap.put("openBranch", iosIAccountInfos
                            .getJSONObject(i).getString("openBranch"));
                    accountMap.put("branchName", iosIAccountInfos
                            .getJSONObject(i).getString("branchName"));
                    accountMap
                            .put("accountNo", iosIAccountInfos.getJSONObject(i)
                                    .getString("accountNo"));
                    accountMap
                    .put("accountNote", iosIAccountInfos.getJSONObject(i)
                            .getString("accountNote"));
                    // Entries are appended, not replaced, so accountList keeps whatever it held
                    // before this reply arrived.
                    activity.accountList.add(accountMap);
                }
                AccountListAdapter accountListAdapter = new AccountListAdapter(
                        activity.accountList, activity);
                activity.listView.setAdapter(accountListAdapter);
                // Item clicks are wired once the rows are bound. The listener reads
                // accountList through this callback.
                activity.listView.setOnItemClickListener(new AccountItemClickListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The error path binds the same way as the success path, so the list still shows and
            // responds to taps after a partial parse.
            activity.listView.setAdapter(new AccountListAdapter(
                    activity.accountList, activity));
            activity.listView.setOnItemClickListener(new AccountItemClickListener(this));
        }
    }
}
