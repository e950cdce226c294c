/*
 * Handles the fee-inquiry JSON reply: it shows the fee text and keeps two reply fields on the
 * activity for the confirm step; a null reply changes nothing.
 */
package com.bridetor.nxybank.app.agricultural;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class ChargeFeeCallback implements JsonCallback {
	final AgriculturalInquiryActivity activity;

	ChargeFeeCallback(AgriculturalInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			try {
				activity.chargeFeeText.setText("手续费"
						+ response.getString("chargeFee") + "元");
				// InquiryConfirmClickListener sends recAccountNo as chargeFee and payAccountNo as
				// challenge, so these assignments must stay paired with that mapping.
				activity.payAccountNo = response.getString("challenge");
				activity.recAccountNo = response.getString("chargeFee");
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}

}
