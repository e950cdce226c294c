/*
 * Applies the utility-unit reply for the chosen city to the main activity. companyName,
 * chargeItem, flag and feeFlag go into chargeItem, paymentNum, customerName and payAccount, and
 * the unit name is shown in businessUnitView. These fields later feed the Bundle built by
 * ChargeItemCallback.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.text.TextUtils;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CompanyQueryCallback implements JsonCallback {

	final CitySelectListener citySelector;

	CompanyQueryCallback(CitySelectListener citySelector) {
		this.citySelector = citySelector;
	}

	@Override
	public void onResponse(JSONObject response) {

		Logger.error("FixPhoneMainActivity.java", "公共事业单位查询===="
				+ response);
		try {
			if (response != null) {
				System.out.println("公共事业单位查询===="
						+ response);
				JSONArray unitInfoArr = response.getJSONArray("iCityInfos");
				// Every entry overwrites the same four fields, so the last unit in the array is
				// the one kept.
				for (int i = 0; i < unitInfoArr.length(); i++) {
					citySelector.activity.chargeItem = unitInfoArr.getJSONObject(i).getString(
							"companyName");
					citySelector.activity.paymentNum = unitInfoArr.getJSONObject(i).getString(
							"chargeItem");
					citySelector.activity.customerName = unitInfoArr.getJSONObject(i).getString("flag");
					citySelector.activity.payAccount = unitInfoArr.getJSONObject(i).getString("feeFlag");
				}
				// With an empty array or a blank name the view keeps its previous text, which
				// QueryButtonClickListener checks before querying.
				if (unitInfoArr.length() > 0
						&& !TextUtils.isEmpty(citySelector.activity.chargeItem)) {
					citySelector.activity.businessUnitView
							.setText(citySelector.activity.chargeItem);
				}
				System.out.println("flag&&&&&&&" + citySelector.activity.customerName);
				System.out.println("feeflag&&&&&&"
						+ citySelector.activity.payAccount);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			ToastHelper.showSuccess(citySelector.activity,
					"后台数据解析，请联系服务器客服！");
		}
	}
}
