/*
 * Reads the fixed-phone fee reply. taxPayNm goes to payerName, and each iFeeInfos entry's contract
 * number, balance, payment amount, dates and customer name go to the payer fields, with the last
 * entry winning. The customer name, amount due and phone balance are then shown, and
 * NextStepClickListener later reads these fields to build its Bundle.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeeQueryCallback implements JsonCallback {

	final FixPhoneSecondOKActivity activity;

	FeeQueryCallback(FixPhoneSecondOKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			System.out.println("固话余额2=====" + response);
			try {
				// A missing taxPayNm throws JSONException before the array is read, so none of the
				// payer fields are updated.
				activity.payerName = response.getString("taxPayNm");
				JSONArray imgInfoArr = response.getJSONArray("iFeeInfos");
				for (int i = 0; i < imgInfoArr.length(); i++) {
					activity.payerCode = imgInfoArr.getJSONObject(i).getString(
							"contractNo");
					activity.payerNote = imgInfoArr.getJSONObject(i).getString(
							"balance");
					activity.payerRegion = imgInfoArr.getJSONObject(i).getString(
							"payAmount");
					activity.payerFlag = imgInfoArr.getJSONObject(i).getString(
							"beginDate");
					activity.payerBranch = imgInfoArr.getJSONObject(i).getString(
							"endDate");
					activity.payerExtra = imgInfoArr.getJSONObject(i).getString(
							"customerName");
				}

				if (!TextUtils.isEmpty(activity.payerExtra)) {
					activity.payFixPhoneNameView.setText(activity.payerExtra);
				}
				if (!TextUtils.isEmpty(activity.payerRegion)) {
					// payAmount is parsed as a number of hundredths and divided by 100 before
					// formatting, so "12345" is shown as 123.45. A non-numeric value throws
					// NumberFormatException, which propagates because only JSONException is
					// caught.
					activity.amountView.setText(AmountFormatter
							.format(String.valueOf(Float
									.parseFloat(activity.payerRegion) / 100)));
				}
				if (!TextUtils.isEmpty(activity.payerNote)) {
					activity.fixPhoneBalanceView
							.setText(AmountFormatter.format(String.valueOf(Float
									.parseFloat(activity.payerNote) / 100)));
				}
				System.out.println("contractNo===" + activity.payerCode);
				System.out.println("balance===" + activity.payerNote);
				System.out.println("payAmount===" + activity.payerRegion);
				System.out.println("beginDate===" + activity.payerFlag);
				System.out.println("endDate===" + activity.payerBranch);
				System.out.println("customerName===" + activity.payerExtra);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"后台数据解析，请联系服务器客服！");
			}
		}

	}
}
