/*
 * Reads the city query reply and fills two parallel activity lists in step: cityNames gets each
 * entry's cityCode and cityList gets its cityName. For every city the loop sets activity.cityCode
 * and calls loadChargeItems with the cityIndex fixed at construction. After the loop, the first
 * city's name is shown and its code made current. A JSONException shows an error toast instead.
 */
package com.bridetor.nxybank.app.life.water;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 水费缴费城市查询
 */
class WaterChargeCityQueryCallback implements JsonCallback {

    final WaterChargeMainActivity activity;
    /**
     * Passed to every loadChargeItems call in the loop, whichever city p the loop is on.
     */
    private final int cityIndex;

    WaterChargeCityQueryCallback(WaterChargeMainActivity activity, int cityIndex) {
        this.activity = activity;
        this.cityIndex = cityIndex;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.error("wuc", "水费城市查询" + response);
        try {
            if (response != null) {
                JSONArray collectJson = response.getJSONArray("iCityInfos");
                for (int p = 0; p < collectJson.length(); p++) {
                    activity.cityNames.add(collectJson.getJSONObject(p).getString(
                            "cityCode"));
                    // loadChargeItems reads cityCode at once, so each query goes out for city p.
                    activity.cityCode = activity.cityNames.get(p);
                    activity.cityList.add(collectJson.getJSONObject(p).getString(
                            "cityName"));
                    activity.loadChargeItems(cityIndex);
                }
                // An empty iCityInfos array leaves cityList empty, and get(0) is then skipped.
                if (!activity.cityList.isEmpty() && !TextUtils.isEmpty(activity.cityList.get(0))) {
                    activity.citySpinner.setText(activity.cityList.get(0));
                    // The loop leaves cityCode on the last city, so it is reset here to match the
                    // name now shown.
                    activity.cityCode = activity.cityNames.get(0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showError(activity, "后台数据解析，请联系服务器客服！");
        }

    }

}
