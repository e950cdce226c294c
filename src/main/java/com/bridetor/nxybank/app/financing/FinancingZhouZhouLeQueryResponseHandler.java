/*
 * Parses the sub-account query reply into FinancingZhouZhouLeAccount objects stored on the list
 * activity. It then binds them to the activity's ListView through a new
 * FinancingZhouZhouLeAccountAdapter, or shows an error toast when none match.
 */
package com.bridetor.nxybank.app.financing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class FinancingZhouZhouLeQueryResponseHandler implements JsonCallback {

    final FinancingZhouZhouLeQueryListActivity activity;

    FinancingZhouZhouLeQueryResponseHandler(FinancingZhouZhouLeQueryListActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onResponse(JSONObject resp) {
		if (resp != null) {
			try {
				JSONArray array = resp
						.getJSONArray("iSubAccountInfos");
				// A fresh list replaces subAccounts only after iSubAccountInfos has been read, so
				// a parse error partway through keeps the entries read so far, and they are still
				// shown below.
				activity.subAccounts = new ArrayList();
				for (int i = 0; i < array.length(); i++) {
					// Keeps only entries whose accountType is "004" and whose savePeriod is "Z7";
					// other entries are skipped without any message.
					if ("004".equals(array.getJSONObject(i).getString(
							"accountType"))
							&& "Z7".equals(array.getJSONObject(i).getString(
									"savePeriod"))) {
						FinancingZhouZhouLeAccount account = new FinancingZhouZhouLeAccount();
						account.setAccountNo(array.getJSONObject(i).getString("accountNo"));
						account.setBalance(array.getJSONObject(i).getString("balance"));
						account.setInterestRate(array.getJSONObject(i).getString("interestRate"));
						account.setInterestBeginDate(array.getJSONObject(i).getString("interestBeginDate"));
						account.setInterestEndDate(array.getJSONObject(i).getString("interestEndDate"));
						activity.subAccounts.add(account);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
			}
			// ListView
			if (activity.subAccounts != null && activity.subAccounts.size() > 0) {
				activity.adapter = new FinancingZhouZhouLeAccountAdapter(
						activity, activity.subAccounts);
				activity.listView.setAdapter(activity.adapter);
			} else {
				ToastHelper.showError(activity,
						"\u8be5\u8d26\u6237\u6ca1\u6709\u5468\u5468\u4e50\u8d26\u53f7\uff01");
			}
		}
	}
}
