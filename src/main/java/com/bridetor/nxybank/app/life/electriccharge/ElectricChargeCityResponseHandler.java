/*
 * Fills the main screen's power-supplier lists from the county-code reply requested by
 * ElectricChargeMainCitySelectListener. Codes and names go into two parallel lists, so index i in
 * powerSupplyCache matches index i in powerSupplyList, and ElectricChargeMainCountySelectListener
 * reads both at the same index.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ElectricChargeCityResponseHandler implements JsonCallback {
	final ElectricChargeMainCitySelectListener cityListener;
	ElectricChargeCityResponseHandler(ElectricChargeMainCitySelectListener cityListener) {
		this.cityListener = cityListener;
	}

	@Override
	public void onResult(JSONObject ret) {
		Logger.error("dev", "ret"+ret);
		try {
			if (ret != null) {
				JSONArray jsonArray = ret.getJSONArray("iCityInfo");
				// Both lists are cleared only for a non-null reply, so a null reply keeps the
				// previous entries.
				cityListener.activity.powerSupplyCache.clear();
				cityListener.activity.powerSupplyList.clear();

				for (int i = 0; i < jsonArray.length(); i++) {
					cityListener.activity.powerSupplyCache.add(jsonArray.getJSONObject(i).getString("cityCode"));
					cityListener.activity.powerSupplyList.add(jsonArray.getJSONObject(i).getString("cityName"));

					// The spinner text is reset to empty on every entry, so it ends up empty
					// whenever at least one entry is read.
					cityListener.activity.powerSupplySpinner.setText("");
				}
			}
		}
		catch (JSONException e) {
			// A missing iCityInfo array or entry field throws, and any entries added before the
			// failure stay in the lists.
			e.printStackTrace();
			ToastHelper.showSuccess(cityListener.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
