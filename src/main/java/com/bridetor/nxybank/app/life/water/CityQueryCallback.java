/*
 * Handles the reply to the charge-item query from WaterChargeSecondActivity.queryChargeItems, then
 * starts the bill query. Each iCityInfos entry becomes a map of chargeItem and platForm, appended
 * to the activity's chargeItemList, which NextStepClickListener later searches. The bill request
 * is built from the intent extras held in bundle plus the activity's companyName, and its reply
 * goes to ChargeFeeCallback.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;

import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityQueryCallback implements JsonCallback {
	final WaterChargeSecondActivity activity;
	private final Bundle bundle;

	CityQueryCallback(WaterChargeSecondActivity activity, Bundle bundle) {
		this.activity = activity;
		this.bundle = bundle;
	}
	
	@Override
	public void onResult(JSONObject result1) {
		if (null != result1) {
			Logger.error("wuc", "查缴费平台" + result1);
			try {
				JSONArray array = result1.getJSONArray("iCityInfos");
				// Entries are appended to whatever the list already holds.
				for (int i = 0; i < array.length(); i++) {
					Map map = new HashMap();
					map.put("chargeItem",array.getJSONObject(i).getString("chargeItem"));
					map.put("platForm",array.getJSONObject(i).getString("platForm"));
					activity.chargeItemList.add(map);
				}
				Logger.error("wuc","unitList " + activity.chargeItemList);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
			// The bill query is still sent after a parse failure, so only a null reply stops the
			// chain.
			List nameValuePairs = new ArrayList();
			nameValuePairs.add(new BasicNameValuePair("cityCode", bundle.getString("cityCode")));
			nameValuePairs.add(new BasicNameValuePair("chargeItem", bundle.getString("chargeItem")));
			// The paymentNum extra is sent under the parameter name taxPayNm.
			nameValuePairs.add(new BasicNameValuePair("taxPayNm", bundle.getString("paymentNum")));
			// The platform is sent empty here. The chosen item's platform is only looked up from
			// chargeItemList at the next step.
			nameValuePairs.add(new BasicNameValuePair("platForm", ""));
			nameValuePairs.add(new BasicNameValuePair("companyName", activity.companyName));
			nameValuePairs.add(new BasicNameValuePair("flag", bundle.getString("flag")));
			
			//手续费标志
			nameValuePairs.add(new BasicNameValuePair("feeFlag", bundle.getString("feeFlag")));
			
			HttpRequest client = new HttpRequest();
			client.send(activity,"006203_iosPayInfo_Cfm.do", nameValuePairs);
			client.setCallback(new ChargeFeeCallback(this));
		}
	}
}
