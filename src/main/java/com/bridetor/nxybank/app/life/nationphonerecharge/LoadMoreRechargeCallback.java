/*
 * Appends one page of recharge records from a JSON response to the list activity's shared
 * rechargeList and redraws its adapter. Each element of the "iReCharge" array becomes a map of
 * nine string fields, which are the keys RechargeListAdapter reads. The list view's refresh and
 * load-more indicators are stopped at the end, whatever the response held.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadMoreRechargeCallback implements JsonCallback {
	

	final NationPhoneRechargeListActivity activity;
			
	LoadMoreRechargeCallback(NationPhoneRechargeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject ret) {

		if(ret != null){
			
			activity.adapter.notifyDataSetChanged();
			
			try {
				JSONArray jsonArr = ret.getJSONArray("iReCharge");
				// An empty page means there are no further records, so a toast says so, but the
				// indicators are still stopped below.
				if(jsonArr.length() == 0){
					ToastHelper.showSuccess(activity, "没有更多信息");
				}
				for (int i = 0; i < jsonArr.length(); i++) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("orderFlowNo", jsonArr.getJSONObject(i).getString("orderFlowNo"));
					map.put("payAccount", jsonArr.getJSONObject(i).getString("payAccount"));
					map.put("companyName", jsonArr.getJSONObject(i).getString("companyName"));
					map.put("phone", jsonArr.getJSONObject(i).getString("phone"));
					map.put("price", jsonArr.getJSONObject(i).getString("price"));
					map.put("orderSubmitTime", jsonArr.getJSONObject(i).getString("orderSubmitTime"));
					map.put("orderState", jsonArr.getJSONObject(i).getString("orderState"));
					map.put("limit", jsonArr.getJSONObject(i).getString("limit"));
					map.put("state", jsonArr.getJSONObject(i).getString("state"));
					// A map is added only after all nine getString calls succeed. A missing field
					// throws, which drops that element and every later one, while earlier elements
					// stay in the list.
					activity.rechargeList.add(map);
				}
									
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
			
			
			activity.adapter.notifyDataSetChanged();
			
		}
		// Also runs when ret is null, so a failed request still ends both loading indicators.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
	}
}
