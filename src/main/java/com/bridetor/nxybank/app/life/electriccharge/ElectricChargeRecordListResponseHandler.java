package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each response appends to the activity's records; the refresh listener clears them first.
 */
class ElectricChargeRecordListResponseHandler implements JsonCallback {
	final ElectricChargeRecordListActivity activity;
	ElectricChargeRecordListResponseHandler(ElectricChargeRecordListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onResult(JSONObject ret) {
		// The session fee cache is cleared even when ret is null. The adapter is notified only for
		// non-null replies.
		SessionStore.feeRecordCache.clear();
		if (ret != null) {
			boolean morePages = true;
			try {
				JSONArray jsonArray = ret.getJSONArray("iFeeRecord");
				// An empty array ends paging and shows a toast when no records are listed; the adapter is still notified.
				if(jsonArray.length()==0){
					morePages = false;
					if (activity.records.size() == 0) {
						ToastHelper.showSuccess(activity, "对不起，没有查询到缴费记录！");
					}
				}
				// Every field is required. A missing key throws and leaves only the maps added so
				// far, followed by the parse toast.
				for (int i = 0; i < jsonArray.length(); i++) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("orderFlowNo", jsonArray.getJSONObject(i).getString("orderFlowNo"));
					map.put("accountNo", jsonArray.getJSONObject(i).getString("accountNo"));
					map.put("orderSubmitTime", jsonArray.getJSONObject(i).getString("orderSubmitTime"));
					map.put("currencyType", jsonArray.getJSONObject(i).getString("currencyType"));
					map.put("amount", jsonArray.getJSONObject(i).getString("amount"));
					map.put("fee", jsonArray.getJSONObject(i).getString("fee"));
					map.put("branchId", jsonArray.getJSONObject(i).getString("branchId"));
					map.put("feeCode", jsonArray.getJSONObject(i).getString("feeCode"));
					map.put("feeNo", jsonArray.getJSONObject(i).getString("feeNo"));
					map.put("orderState", jsonArray.getJSONObject(i).getString("orderState"));
					map.put("remark", jsonArray.getJSONObject(i).getString("remark"));
					activity.records.add(map);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
			// This runs after the catch, so a partial parse is still displayed.
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(morePages && activity.records.size() != 0);
		}
		// Both indicators are always stopped, even for a null reply, so the list never stays in
		// its loading state.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
	}
}
