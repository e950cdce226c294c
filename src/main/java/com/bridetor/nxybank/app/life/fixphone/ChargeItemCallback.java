/*
 * Runs after the query button's charge-item request. It takes chargeItem and platForm from the
 * reply, then gathers the typed payment number, the city code and the unit details stored by
 * CompanyQueryCallback into a Bundle and opens FixPhoneSecondOKActivity with it. On a parse error
 * a toast is shown and the screen is not opened.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChargeItemCallback implements JsonCallback {

	final QueryButtonClickListener queryListener;

	ChargeItemCallback(QueryButtonClickListener queryListener) {
		this.queryListener = queryListener;
	}

	@Override
	public void onResponse(JSONObject response) {

		Logger.error("FixPhoneMainActivity.java", "缴费平台===="
				+ response);
		if (response != null) {
			System.out.println("缴费平台========"
					+ response);
			try {
				JSONArray imgInfoArr = response
						.getJSONArray("iCityInfos");
				// Each entry overwrites companyName and registMedium, so only the last entry's
				// values survive. With an empty array they keep their earlier values.
				for (int i = 0; i < imgInfoArr.length(); i++) {
					queryListener.activity.companyName = imgInfoArr.getJSONObject(i).getString(
							"chargeItem");
					queryListener.activity.registMedium = imgInfoArr.getJSONObject(i).getString(
							"platForm");
				}
				System.out.println("chargeItem1=====" + queryListener.activity.companyName);

				Bundle extras = new Bundle();
				extras.putString("paymentNum",
						queryListener.activity.paymentNumInput.getText().toString());
				extras.putString("cityCode", queryListener.activity.cityCode);
				// The chargeItem extra comes from paymentNum, which CompanyQueryCallback filled
				// from the unit query, not from this reply.
				extras.putString("chargeItem", queryListener.activity.paymentNum);
				System.out.println("chargeItem=====" + queryListener.activity.paymentNum);
				extras.putString("platForm", queryListener.activity.registMedium);
				extras.putString("companyName", queryListener.activity.businessUnitView.getText()
						.toString());
				extras.putString("flag", queryListener.activity.customerName);
				extras.putString("feeFlag", queryListener.activity.payAccount);
				ActivityNavigator.start(queryListener.activity,
						FixPhoneSecondOKActivity.class, extras);

			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(queryListener.activity,
						"后台数据解析，请联系服务器客服！");
			}
		}

	}
}
