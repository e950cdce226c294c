/*
 * Turns the utility-unit reply into one map per entry, holding companyName, chargeItem, flag and
 * feeFlag, and appends each map to activity.chargeItems, which WaterChargeMainQueryListener later
 * reads. It then shows the companyName of the entry at the cityIndex given at construction. A null
 * reply changes nothing.
 */
package com.bridetor.nxybank.app.life.water;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 公共事业单位查询
 */
class WaterChargeCompanyQueryCallback implements JsonCallback {

    final WaterChargeMainActivity activity;
    /**
     * Selects which chargeItems entry has its companyName displayed.
     */
    private final int cityIndex;

    WaterChargeCompanyQueryCallback(WaterChargeMainActivity activity, int cityIndex) {
        this.activity = activity;
        this.cityIndex = cityIndex;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.error("wuc", "公共事业单位查询" + response);
        try {
            if (response != null) {
                // A reply without iCityInfos throws JSONException, which clears the unit field.
                JSONArray collectJson = response.getJSONArray("iCityInfos");
                for (int p = 0; p < collectJson.length(); p++) {
                    // A key missing from any entry throws JSONException, so entries already
                    // appended stay in chargeItems while the unit field is cleared.
                    Map<String, String> chargeItem = new HashMap<String, String>();
                    chargeItem.put("companyName",
                                   collectJson.getJSONObject(p).getString("companyName"));
                    chargeItem.put("chargeItem",
                                   collectJson.getJSONObject(p).getString("chargeItem"));
                    chargeItem.put("flag",
                                   collectJson.getJSONObject(p).getString("flag"));
                    chargeItem.put("feeFlag",
                                   collectJson.getJSONObject(p).getString("feeFlag"));// 收费手续费标志
                    activity.chargeItems.add(chargeItem);
                    Logger.error("wuc",
                                 "返回的手续费标志===="
                                         + collectJson.getJSONObject(p).getString(
                                                 "feeFlag"));
                }
                // The entry is chosen by position, so chargeItems must hold at least cityIndex + 1
                // maps; for example, cityIndex 2 shows the third map's companyName.
                if (!TextUtils.isEmpty(activity.chargeItems.get(cityIndex)
                .get("companyName"))) {
                    activity.businessUnitText.setText(activity.chargeItems.get(
                            cityIndex).get("companyName").toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.businessUnitText.setText("");
        }
    }

}
