/*
 * Handles the payment submit reply for the input screen. The submit button is enabled again first,
 * whatever the reply. Error code EBLN0184 shows an alert with the server message and stays on the
 * input screen. Any other code packs the order state, the user's payment info, the bank name and
 * the incoming title into a bundle and opens the result screen. A null reply hands an empty bundle
 * to the input screen's own result display.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultCallback implements JsonCallback {
	final RegisteredInputInQueryActivity inputActivity;
	PayResultCallback(RegisteredInputInQueryActivity activity) {
		inputActivity = activity;
	}
	@Override
	public void onResult(JSONObject jsonObject) {
		inputActivity.submitButton.setEnabled(true);
		if (jsonObject != null) {
			try {
				// "ec", "em" and later "orderState" must all be present; a missing key throws, is
				// only logged, and neither the alert nor the result screen appears.
				String ec = jsonObject.getString("ec");
				String em = jsonObject.getString("em");
				Bundle bundle = new Bundle();
				if (ec.equals("EBLN0184")) {
					DialogUtil.showAlert(inputActivity.context, "提示", em,
							new PayErrorDialogListener(this));
					return;
				}
				String orderState = jsonObject.getString("orderState");
				
				bundle.putSerializable("payinfo", inputActivity.payInfo);// 用户填写信息
				bundle.putString("trade_state", orderState);// 交易状态
				bundle.putString("bank_name", inputActivity.bank.getName());
				bundle.putString("title",
						inputActivity.getIntent().getStringExtra("title"));
				ActivityNavigator.startActivity(inputActivity.context,
						RegisteredPayOkActivity.class, bundle);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Bundle bundle = new Bundle();
			inputActivity.showPayResult(bundle);
		}

	}
}
