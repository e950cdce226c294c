/*
 * Handles the response of the transfer-submit request. It copies the form values of the transfer
 * activity, plus the server's challenge and chargeFee, into a Bundle and opens
 * InterInquiryActivity with it. It also saves the payee toggle state in the session as the string
 * "true" or "false". The bundle keys are the ones InterInquiryConfirmClickListener reads back from
 * its intent.
 */
package com.bridetor.nxybank.app.inter;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.BankIds;

/**
 * 请求挑战码回调类
 */
class InterChallengeCallback implements JsonCallback {
	
	final InterSubmitClickListener submitListener;
	InterChallengeCallback(InterSubmitClickListener submitListener){this.submitListener = submitListener;}
	
	@Override
	public void onResult(JSONObject result) {
		try {
			// A null result opens nothing.
			if (result != null) {
				Bundle extras = new Bundle();
				extras.putString("recAccountName", submitListener.activity.accName.getText().toString());
				extras.putString("recAccount",submitListener.activity.recAccount.getText().toString());
				extras.putString("payAmount",submitListener.activity.payAmount.getText().toString());
				extras.putString("payUse", (String)submitListener.activity.payUseSpinner.getSelectedItem());
				// payUseCode is the interUseName entry at the spinner's selected position, so that
				// array must line up index for index with the spinner items.
				extras.putString("payUseCode", submitListener.activity.getResources().getStringArray(BankIds.interUseName)[submitListener.activity.payUseSpinner.getSelectedItemPosition()]);
				extras.putString("payRem", submitListener.activity.payRem.getText().toString());
				extras.putString("recAccountOpenBank",submitListener.activity.recAccountOpenBank.getText().toString());
				// A missing challenge or chargeFee throws JSONException, so no screen opens and
				// the catch shows a toast.
				extras.putString("challenge",result.getString("challenge"));
				extras.putString("chargeFee",result.getString("chargeFee"));
				extras.putString("urgentFlag", submitListener.activity.urgentFlag.isChecked() ? "1" : "0");
				// An empty phone number is passed on as "0000", which the final confirm step
				// treats as no phone number and leaves out.
				if (submitListener.activity.phoneNumber.getText().toString().equals("")||submitListener.activity.phoneNumber.getText()==null) {
					extras.putString("phoneNo","0000");
				}else {
					extras.putString("phoneNo", submitListener.activity.phoneNumber.getText().toString());
				}
				SessionStore.put("payeeTogglButtonChecked",submitListener.activity.payeeToggle.isChecked()+"");
				ActivityNavigator.start(submitListener.activity,InterInquiryActivity.class, extras);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(submitListener.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
