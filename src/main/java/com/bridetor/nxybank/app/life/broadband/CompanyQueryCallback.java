/*
 * Fills the public utility unit for the chosen city. From the iCityInfos reply it keeps the last
 * entry's companyName, chargeItem, flag and feeFlag in the city-select listener's activity, then
 * shows companyName in businessUnitView.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.text.TextUtils;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CompanyQueryCallback implements JsonCallback {

	final BroadBandCitySelectListener host;

    CompanyQueryCallback(BroadBandCitySelectListener host) {
        this.host = host;
    }

    @Override
	public void onResult(JSONObject data) {
		System.out.println("宽带====公共事业单位查询====" + data);
		try {
			if (data != null) {
				JSONArray iCityInfos = data.getJSONArray("iCityInfos");
				// Later entries overwrite earlier ones, so the fields hold the last entry's
				// values.
				for (int i = 0; i < iCityInfos.length(); i++) {

					host.activity.payeeAccount = iCityInfos.getJSONObject(i)
							.getString("companyName");
					host.activity.payeeName = iCityInfos.getJSONObject(i)
							.getString("chargeItem");

					host.activity.chargeItem = iCityInfos.getJSONObject(i)
							.getString("flag");
					host.activity.platform = iCityInfos.getJSONObject(i)
							.getString("feeFlag");
				}
                // The view changes only when the array has entries and the name is non-empty;
                // otherwise its previous text stays.
                if (iCityInfos.length() > 0 && !TextUtils.isEmpty(host.activity.payeeAccount)) {
					host.activity.businessUnitView.setText(host.activity.payeeAccount);
                }

			} else {
				return;
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			ToastHelper.showSuccess(host.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
