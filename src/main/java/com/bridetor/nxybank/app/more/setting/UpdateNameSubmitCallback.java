package com.bridetor.nxybank.app.more.setting;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONObject;

/**
 * Reply of nickNameSetting.do: the new nickname goes into the session under its own key; the
 * customer's name (customerNameCN) stays.
 */
class UpdateNameSubmitCallback implements JsonCallback {
	final SettingUpdateNameActivity activity;

	UpdateNameSubmitCallback(SettingUpdateNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			SessionStore.putString("nickName", json.optString("nickName"));
			ToastHelper.showSuccess(activity, "昵称修改成功！");
			ActivityNavigator.back(activity);
		}
	}
}
