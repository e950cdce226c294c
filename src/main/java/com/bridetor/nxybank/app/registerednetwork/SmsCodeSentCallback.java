/*
 * Handles the reply to the SMS code request. An "ec" of "0" or "000000" tells the user the code
 * was sent, while other codes and a null reply show nothing. A reply without "ec" shows a message
 * asking the user to contact support.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeSentCallback implements JsonCallback {
	final RegisteredInputInQueryActivity activity;
	SmsCodeSentCallback(RegisteredInputInQueryActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(JSONObject jsonObject) {
		try {
			if (jsonObject != null) {
				String ec = jsonObject.getString("ec");
				if ("0".equals(ec) || "000000".equals(ec)) {
					ToastHelper.showError(activity.context, "验证码已发送至您的手机，请查看！");
				}
					
			}
		} catch (JSONException e) {
			e.printStackTrace();
			
			ToastHelper.showSuccess(activity.context, "后台数据解析，请联系服务器客服！");
		}
	}
}
