/*
 * Fills the main screen's parallel lists from the city-query reply: cityCode goes to cityList and
 * cityName to businessUnitList at the same index. CitySelectListener relies on this pairing to map
 * a picked row back to its code.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityInfoCallback implements JsonCallback {

	final FixPhoneMainActivity activity;

	CityInfoCallback(FixPhoneMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.error("FixPhoneMainActivity.java", "固话城市查询===="
				+ response);
		if (response != null) {
			System.out.println("固话城市查询===="
					+ response);
			try {
				// The lists are only appended to here, never cleared, so each reply adds its
				// entries after any already present.
				JSONArray imgInfoArr = response.getJSONArray("iCityInfos");
				for (int i = 0; i < imgInfoArr.length(); i++) {
					activity.cityList.add(imgInfoArr.getJSONObject(i).getString(
							"cityCode"));
					activity.businessUnitList.add(imgInfoArr.getJSONObject(i).getString(
							"cityName"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"后台数据解析，请联系服务器客服！");
			}

		}

	}

}
