/*
 * Fills the three limit lists of LimitSettingActivity from a limit query response, then refreshes
 * their adapters. Each JSON entry becomes a map of four label and value pairs under key_1 to key_4
 * and value_1 to value_4, so all three lists share one row shape. The arrays are read in the order
 * iSafeLimit, iCstLimit, iAccLimit. Rows are appended to the existing lists rather than replacing
 * them. The three notifyDataSetChanged calls run even when json is null or parsing fails.
 */
package com.bridetor.nxybank.app.more.limit;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LimitSettingLoadCallback implements JsonCallback {
	
	final LimitSettingActivity activity;
	
	LimitSettingLoadCallback(LimitSettingActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onResponse(JSONObject json) {
		Logger.error("limit", "限额设置= " + json);
		if (json != null) {
			try {
				JSONArray jsonArray1 = json.getJSONArray("iSafeLimit");
				for (int i = 0; i < jsonArray1.length(); i++) {
					Map<String, String> map1 = new HashMap<String, String>();
					map1.put("key_1", "认证方式");
					// Codes such as limitKind and currencyType are turned into display names
					// through SessionStore. Amount strings pass through AmountFormatter before
					// display.
					map1.put("value_1", SessionStore.getLimitKindName(jsonArray1.getJSONObject(i).getString("limitKind")));
					map1.put("key_2", "币种");
					map1.put("value_2", SessionStore.getCurrencyName(jsonArray1.getJSONObject(i).getString("currencyType")));
					map1.put("key_3", "单笔限额");
					map1.put("value_3", AmountFormatter.format(jsonArray1.getJSONObject(i).getString("singleLimit")));
					map1.put("key_4", "日累计限额");
					map1.put("value_4", AmountFormatter.format(jsonArray1.getJSONObject(i).getString("dayMax")));
					activity.safeLimitItems.add(map1);
				}
				JSONArray jsonArray2 = json.getJSONArray("iCstLimit");
				for (int j = 0; j < jsonArray2.length(); j++) {
					Map<String, String> map2 = new HashMap<String, String>();
					map2.put("key_1", "限额种类");
					// Customer limits carry only a currency and a daily total. The label is
					// therefore fixed, and the fourth pair is left as empty strings to keep the
					// four-pair row shape.
					map2.put("value_1", "用户日累计限额");
					map2.put("key_2", "币种");
					map2.put("value_2", SessionStore.getCurrencyName(jsonArray2.getJSONObject(j).getString("currencyType")));
					map2.put("key_3", "日累计限额");
					map2.put("value_3", AmountFormatter.format(jsonArray2.getJSONObject(j).getString("dayMax")));
					map2.put("key_4", "");
					map2.put("value_4", "");
					activity.customerLimitItems.add(map2);
				}
				JSONArray jsonArray3 = json.getJSONArray("iAccLimit");
				for (int k = 0; k < jsonArray3.length(); k++) {
					Map<String, String> map3 = new HashMap<String, String>();
					map3.put("key_1", "账号");
					// The account number is masked by AccountMaskUtil before it goes into the row.
					map3.put("value_1", AccountMaskUtil.mask(jsonArray3.getJSONObject(k).getString("accountNo")));
					map3.put("key_2", "币种");
					map3.put("value_2", SessionStore.getCurrencyName(jsonArray3.getJSONObject(k).getString("currencyType")));
					map3.put("key_3", "单笔限额");
					map3.put("value_3", AmountFormatter.format(jsonArray3.getJSONObject(k).getString("singleLimit")));
					map3.put("key_4", "日累计限额");
					map3.put("value_4", AmountFormatter.format(jsonArray3.getJSONObject(k).getString("dayMax")));
					activity.accountLimitItems.add(map3);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,"后台数据解析，请联系服务器客服！");
			}
		}
		activity.safeLimitAdapter.notifyDataSetChanged();
		activity.customerLimitAdapter.notifyDataSetChanged();
		activity.accountLimitAdapter.notifyDataSetChanged();
	}
}
