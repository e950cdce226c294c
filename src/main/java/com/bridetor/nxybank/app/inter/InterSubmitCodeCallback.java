/*
 * Handles the SMS-code response on the submit screen. It copies the response's flowNo into the
 * activity's flow number view and shows a toast with the session mobile number; a null response is
 * ignored.
 */
package com.bridetor.nxybank.app.inter;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class InterSubmitCodeCallback implements JsonCallback{
	
	final  InterSubmitActivity activity;
	
	InterSubmitCodeCallback(InterSubmitActivity activity){
		this.activity=activity;
	}

	@Override
	public void onResponse(JSONObject data) {
		
		if(data != null){
			try{
				// A missing flowNo throws JSONException before the toast and clears the view.
				activity.flowNoView.setText(data.getString("flowNo"));
				// The number in the toast is read from the session, not from the response.
				ToastHelper.showError(activity, String.format("动态码已发送至手机%s", SessionStore.getString("session_mobileNo")));
			}catch(JSONException e){
				activity.flowNoView.setText("");
				e.printStackTrace();
			}
			
			
		}
			
		
	}
}
