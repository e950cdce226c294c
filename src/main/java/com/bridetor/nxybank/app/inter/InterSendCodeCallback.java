package com.bridetor.nxybank.app.inter;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the code request started by InterSendCodeClickListener.
 */
class InterSendCodeCallback implements JsonCallback{

	final InterSendCodeClickListener listener;
	
	InterSendCodeCallback(InterSendCodeClickListener listener) {
		this.listener=listener;
	}

	@Override
	public void onResponse(JSONObject data) {
		
		if(data != null){
			try{
				// flowNo is parsed before this toast, so a missing flowNo shows no toast.
				listener.activity.flowNoView.setText(data.getString("flowNo"));
				ToastHelper.showError(listener.activity, String.format("动态码已发送至手机%s", SessionStore.getString("session_mobileNo")));
			}catch(JSONException e){
				// On a missing flowNo the flow number view is cleared.
				listener.activity.flowNoView.setText("");
				e.printStackTrace();
			}
			
			
		}
			
	}
}
