/*
 * Turns the "iPayBookInfo" array of a payee query reply into AccountItem objects. It refills the
 * activity's three shared lists: every payee in all, bankType "0" in inner, any other value in
 * other. It then writes the three sizes to the count views and notifies the three adapters.
 */
package com.bridetor.nxybank.app.payee;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

/**
 * 收款人查询回调：全部、行内（"0"）、他行三个列表和各自人数
 */
class PayeeQueryCallback implements JsonCallback {
	final PayeeMainActivity activity;

	PayeeQueryCallback(PayeeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(JSONObject result) {
		// A null reply is ignored and leaves lists and counts as they were.
		if (result == null) {
			return;
		}
		// Every record is parsed into a local list before any shared list is cleared. A
		// JSONException while reading the array therefore leaves the old lists on screen.
		try {
			JSONArray records = result.getJSONArray("iPayBookInfo");
			List<AccountItem> parsed = new ArrayList<AccountItem>();
			for (int i = 0; i < records.length(); i++) {
				parsed.add(new AccountItem(records.getJSONObject(i)));
			}
			activity.allPayees.clear();
			activity.innerPayees.clear();
			activity.otherPayees.clear();
			for (AccountItem item : parsed) {
				activity.allPayees.add(item);
				if ("0".equals(item.bankType)) {
					activity.innerPayees.add(item);
				} else {
					activity.otherPayees.add(item);
				}
			}
			activity.allNumberView.setText(String.valueOf(activity.allPayees.size()));
			activity.innerNumberView.setText(String.valueOf(activity.innerPayees.size()));
			activity.otherNumberView.setText(String.valueOf(activity.otherPayees.size()));
			activity.allAdapter.notifyDataSetChanged();
			activity.innerAdapter.notifyDataSetChanged();
			activity.otherAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
