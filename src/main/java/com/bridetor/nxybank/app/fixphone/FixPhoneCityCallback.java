/*
 * Fills the main activity's city lists from the city query response, after logging the raw
 * response.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FixPhoneCityCallback implements JsonCallback {

	final FixPhoneMainActivity activity;
	
	FixPhoneCityCallback(FixPhoneMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		com.bridetor.nxybank.common.logging.Logger.error("FixPhoneMainActivity.java",
				"固话城市查询===="+response);
		try {
			if(response != null){
				JSONArray iCityInfos = response.getJSONArray("iCityInfos");
				// cityCodes and cityNames are appended in step, so one index refers to one city.
				// Nothing here clears them, and if cityName is missing, cityCodes ends up one item
				// longer.
				for (int i = 0; i < iCityInfos.length(); i++) {
					activity.cityCodes.add(iCityInfos.getJSONObject(i).getString("cityCode"));
					activity.cityNames.add(iCityInfos.getJSONObject(i).getString("cityName"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}

}
