package com.bridetor.nxybank.app.more.setting;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.callback.StringCallback;
import com.common.view.ToastHelper;

import org.json.JSONObject;

/**
 * Transaction-password screen: its title bar's back button, and the reply of transPwdModify.do
 * (done: says so and closes the screen).
 */
class TransactionPasswordCallback implements StringCallback, JsonCallback {
	final SettingTransactionPasswordActivity activity;

	TransactionPasswordCallback(SettingTransactionPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		}
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			ToastHelper.showSuccess(activity, "交易密码修改成功！");
			ActivityNavigator.back(activity);
		}
	}
}
