/*
 * Handles the password-change reply: an ec of 0 shows a toast and navigates back to the previous
 * screen, while any other ec does nothing.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

//后台json回复数据处理
class ChangePasswordResponseHandler implements JsonCallback {
	final ChangePasswordSubmitListener parentListener;

	ChangePasswordResponseHandler(ChangePasswordSubmitListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onResponse(JSONObject respObj) {
		try {
			if (respObj != null) {
				if(("0").equals(respObj.get("ec").toString())){
				ToastHelper.showError(parentListener.activity, "密码修改成功！");
				ActivityNavigator.back(parentListener.activity);//返回上一界面

				}
			}
		} catch (JSONException e) {
			// Reached when ec is missing; the error is printed and a toast asks the user to
			// contact support.
			e.printStackTrace();
			ToastHelper.showSuccess(parentListener.activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
