/*
 * Handles the reply to the bill query that CityQueryCallback sends, and reaches the activity
 * through that callback. It copies balance, payAmount, customerName and contractNo from each
 * iFeeInfos entry into WaterChargeSecondActivity. It then fills the arrears, water-balance and
 * customer-name views, each of which NextStepClickListener requires before moving on.
 */
package com.bridetor.nxybank.app.life.water;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChargeFeeCallback implements JsonCallback {
	final CityQueryCallback parent;

	ChargeFeeCallback(CityQueryCallback parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(JSONObject result2) {
		Logger.error("wuc", "查水费余额" + result2);
		try {
			if (null != result2) {
				JSONArray array = result2.getJSONArray("iFeeInfos");
				// Every entry overwrites the same fields, so with several entries only the last
				// one is shown.
				for (int i = 0; i < array.length(); i++) {
					parent.activity.balance = array.getJSONObject(i).getString("balance");
					parent.activity.payAmount = array.getJSONObject(i).getString("payAmount");
					parent.activity.customerName = array.getJSONObject(i).getString("customerName");
					parent.activity.contractNo = array.getJSONObject(i).getString("contractNo");
				}
				// 欠款金额
				if (!TextUtils.isEmpty(parent.activity.payAmount)) {
					// The amount is divided by 100 before formatting, so a payAmount of "1050" is
					// shown as the formatted 10.5; the text must parse as a number.
					parent.activity.arrearsView.setText(AmountFormatter.format((Float.parseFloat(parent.activity.payAmount)/100)+""));
				}
				// 水费余额
				if (!TextUtils.isEmpty(parent.activity.balance)) {
					parent.activity.waterBalanceView.setText(AmountFormatter.format((Float.parseFloat(parent.activity.balance)/100)+""));
				}
				// 客户姓名
				if (!TextUtils.isEmpty(parent.activity.customerName)) {
					parent.activity.customerNameView.setText(parent.activity.customerName);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
