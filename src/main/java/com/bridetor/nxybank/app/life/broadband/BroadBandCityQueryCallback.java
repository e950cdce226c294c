/*
 * Fills the main broadband screen's city lists from the city query response. For each element of
 * the iCityInfos array it appends cityCode to activity.cityCodes and cityName to
 * activity.cityNames, so index i in both lists names the same city.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BroadBandCityQueryCallback implements JsonCallback {

	final BroadBandMainActivity activity;
	
	BroadBandCityQueryCallback(BroadBandMainActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onResponse(JSONObject data) {
		Logger.error("BroadBandMainActivity.java", "宽带城市查询===="+ data);
		if (data != null) {
			System.out.println("宽带城市查询===="+ data);
			try {
				JSONArray jsonArray = data.getJSONArray("iCityInfos");
				for(int i = 0; i < jsonArray.length(); i++){
					activity.cityCodes.add(jsonArray.getJSONObject(i).getString("cityCode"));
					activity.cityNames.add(jsonArray.getJSONObject(i).getString("cityName"));
				}
			} catch (JSONException e) {
				// On a missing key or a non-array iCityInfos, entries appended before the failure
				// stay in the lists.
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}
}
