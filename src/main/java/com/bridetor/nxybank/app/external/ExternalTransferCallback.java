/*
 * Handles the server reply to a cross-bank transfer submission. When a JSON object arrives, it
 * copies the payee, amounts, fee and bank name from the launching activity's intent into a bundle
 * and opens the success screen. The owner listener supplies that activity.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.os.Bundle;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONObject;

/**
 * 跨行返回
 */
class ExternalTransferCallback implements JsonCallback {

	ExternalTransferCallback(SubmitConfirmClickListener owner) {
		this.owner = owner;
	}

	final SubmitConfirmClickListener owner;

	@Override
	public void onResult(final JSONObject jsonObj) {
		Logger.error("hanx", "ret结果：" + SessionStore.get("ec")+" + " +SessionStore.get("em"));

		if(null != jsonObj){
			Bundle bundle = new Bundle();
			Intent it = owner.activity.getIntent();
			bundle.putString("recAccountName", it.getStringExtra("recAccountName"));
			bundle.putString("recAccount", it.getStringExtra("recAccount"));
			bundle.putString("payAmount", it.getStringExtra("payAmount"));
			bundle.putString("payAccount", it.getStringExtra("payAccount"));
			bundle.putString("chargeFee",it.getStringExtra("chargeFee"));
			// Payee bank type "3" takes its bank name from recAccountOpenBank; every other type
			// uses the bankName extra.
			if("3".equals(it.getStringExtra("recBankType"))){
				bundle.putString("bankName", it.getStringExtra("recAccountOpenBank"));
			}else {
				bundle.putString("bankName",it.getStringExtra("bankName"));
			}
			Logger.error("hanx", "最后一步页面chargeFee：" + it.getStringExtra("chargeFee"));
			ActivityNavigator.startWithExtras(owner.activity, ExternalTransferSuccessActivity.class, bundle);
		}
		
		// Runs even when the reply is null, so the confirm button is usable again in both cases.
		owner.activity.confirmButton.setEnabled(true);
	}	
}
