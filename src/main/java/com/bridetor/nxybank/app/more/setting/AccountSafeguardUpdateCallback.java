/*
 * Handles the reply to an account-protection change: a non-null reply shows a success toast and
 * has the activity load the protection state again, rather than changing the views here.
 */
package com.bridetor.nxybank.app.more.setting;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONObject;

/**
 * Reply of iosAccountProtectModif.do: says so and reads the state again.
 */
class AccountSafeguardUpdateCallback implements JsonCallback {
	final SettingAccountSafeguardActivity activity;

	AccountSafeguardUpdateCallback(SettingAccountSafeguardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			ToastHelper.showSuccess(activity, "账号保护设置成功！");
			activity.loadProtectState();
		}
	}
}
