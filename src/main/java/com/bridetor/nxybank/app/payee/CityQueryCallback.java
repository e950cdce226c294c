/*
 * Handles the city-list response for the payee-bank inquiry screen. It rebuilds the activity's
 * parallel city name and code lists from the "iCityInfo" array, gives the names to the city
 * spinner and opens its options.
 */
package com.bridetor.nxybank.app.payee;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityQueryCallback implements JsonCallback {
    final CityQueryListener queryListener;

    CityQueryCallback(CityQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public void onResult(JSONObject ret) {
        try {
            // A null response is ignored, so the previous city lists and spinner stay as they
            // were.
            if (ret != null) {
                // A missing array throws here, before the lists are cleared; a bad entry further
                // on leaves them partly filled.
                JSONArray cityInfo = ret.getJSONArray("iCityInfo");
                queryListener.activity.cityNames.clear();
                queryListener.activity.cityCodes.clear();
                // Names and codes are appended in step, so index i of one list matches index i of
                // the other.
                for (int i = 0; i < cityInfo.length(); i++) {
                    queryListener.activity.cityNames.add(cityInfo.getJSONObject(i).getString("cityName"));
                    queryListener.activity.cityCodes.add(cityInfo.getJSONObject(i).getString("cityCode"));
                }
                queryListener.activity.citySpinner.setData(queryListener.activity.cityNames);
                queryListener.activity.citySpinner.showOptions();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showSuccess(queryListener.activity,
                    "后台数据解析，请联系服务器客服！");

        }
    }

}
