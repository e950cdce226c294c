/*
 * Handles the reply to the first fee-charge step. Reply fields are copied onto the confirmation
 * activity, combined with account data from SessionStore into a bundle, and passed to
 * ElectricChargeInfoActivity. Account name and branch come from the entry at selectedAccountIndex,
 * which the confirmation select listener set. The activity's openBank and balance, set by the
 * click listener before sending, are forwarded under powerSupplyName and city.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class ElectricChargeConfirmationStepResponseHandler implements JsonCallback {
	final ElectricChargeConfirmationClickListener clickListener;
	ElectricChargeConfirmationStepResponseHandler(ElectricChargeConfirmationClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onResult(JSONObject json) {
		Logger.error("dev", "iosFeeChargeStep1点击下一步接口    "+json);
		if (json != null) {
			try {
				// Each reply key goes into the activity field written here: for example, payAmount
				// goes into city and challenge into accountName. The bundle below reads these
				// fields back under its own keys.
				clickListener.activity.powerSupplyName = json.getString("cityName");
				clickListener.activity.feeCode = json.getString("feeCode");
				clickListener.activity.feeNo = json.getString("feeNo");
				clickListener.activity.payMoney = json.getString("payAccount");
				clickListener.activity.accountNo = json.getString("customerName");
				clickListener.activity.city = json.getString("payAmount");
				clickListener.activity.accountName = json.getString("challenge"); 
				
				Bundle bundle = new Bundle();
				bundle.putString("feeCode", clickListener.activity.feeCode);
				bundle.putString("feeNo", clickListener.activity.feeNo);
				// Spaces are removed from the spinner's account text before it is passed on.
				bundle.putString("accountNo", clickListener.activity.paymentAccountSpinner.getText().replace(" ", "").trim());
				bundle.putString("accountName", SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("accountName"));
				bundle.putString("openBank", SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("branchName"));
				bundle.putString("powerSupplyName", clickListener.activity.openBank);
				bundle.putString("payMoney", clickListener.activity.city);
				bundle.putString("challenge", clickListener.activity.accountName);
				bundle.putString("city", clickListener.activity.balance);
				ActivityNavigator.start(clickListener.activity, ElectricChargeInfoActivity.class, bundle);
				
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(clickListener.activity, "后台数据解析，请联系服务器客服！");
			}
			// This runs after the try block, so the confirmation screen is closed whether the
			// reply parsed or a toast was shown; a null reply closes nothing.
			ActivityNavigator.back(clickListener.activity);
		}
	}
}
