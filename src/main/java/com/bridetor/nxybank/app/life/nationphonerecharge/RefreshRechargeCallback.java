/*
 * Loads recharge records after a refresh. Each "iReCharge" element is appended to the list
 * activity's rechargeList as a nine-key string map, and the adapter is redrawn. The method then
 * sets the list view's state: an empty list shows a toast and only stops refreshing, while a
 * non-empty list turns on pull-to-load-more and stops both indicators.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RefreshRechargeCallback implements JsonCallback {
	
	final NationPhoneRechargeListActivity activity;
			
	RefreshRechargeCallback(NationPhoneRechargeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject ret) {
		
		Logger.error("jdoe", "ret : " + ret);
		
		if(ret !=null){
			
			activity.adapter.notifyDataSetChanged();
			
			try {
				JSONArray jsonArr = ret.getJSONArray("iReCharge");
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
					// A map is added only after all nine fields are read. A missing field throws,
					// which skips that element and all later ones, and the parse-error toast is
					// shown.
					activity.rechargeList.add(map);
				}
									
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
			
			
			activity.adapter.notifyDataSetChanged();
		}
		
		// Tests the total size of rechargeList rather than this response's array, and runs even
		// when ret is null.
		if(activity.rechargeList.size() == 0){
			ToastHelper.showSuccess(activity, "对不起，没有查询到充值记录");
			activity.listView.stopRefresh();
		}else {
			// Load-more is enabled only in this branch, so an empty result never offers paging.
			activity.listView.setPullLoadEnable(true);
			activity.listView.stopRefresh();
			activity.listView.stopLoadMore();
		}
		
	}
}
