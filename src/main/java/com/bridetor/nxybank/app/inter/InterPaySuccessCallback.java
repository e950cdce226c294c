/*
 * Opens the transfer success screen once the pay-submit request answers with a non-null JSON
 * object. The response body is only tested for null. Every value passed on comes from the extras
 * of the listener's activity intent, copied under the same six keys into a new Bundle that is
 * handed to InterSuccessActivity.
 */
package com.bridetor.nxybank.app.inter;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONObject;

class InterPaySuccessCallback implements JsonCallback{
	final  InterSubmitConfirmClickListener listener;
	
	 InterPaySuccessCallback(InterSubmitConfirmClickListener listener) {
		this.listener=listener;
	}
	@Override
	public void onResponse(JSONObject data) {
		
		// A null response leaves the user on the current screen.
		if(data != null){
			Bundle bundle = new Bundle();
			bundle.putString("recAccountName", listener.activity.intent.getStringExtra("recAccountName"));
			bundle.putString("recAccount", listener.activity.intent.getStringExtra("recAccount"));
			Logger.error("DEBUGER"  , "payAmount--SUBMIT : " + listener.activity.intent.getStringExtra("payAmount"));
			bundle.putString("payAmount",listener.activity.intent.getStringExtra("payAmount"));
			Logger.error("DEBUGER"  , "chargeFee--SUBMIT : " + listener.activity.intent.getStringExtra("chargeFee"));
			bundle.putString("chargeFee",listener.activity.intent.getStringExtra("chargeFee"));
			bundle.putString("recAccountOpenBank",listener.activity.intent.getStringExtra("recAccountOpenBank"));
			bundle.putString("payAccount",listener.activity.intent.getStringExtra("payAccount"));
			ActivityNavigator.startWithBundle(listener.activity, InterSuccessActivity.class,bundle);
		}
	}
}
