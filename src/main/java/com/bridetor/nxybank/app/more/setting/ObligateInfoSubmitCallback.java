/*
 * Handles the reply to saving the reserved message: when the server echoes back the text still in
 * the input box, the message is stored in the session under customerMessage and the screen closes.
 */
package com.bridetor.nxybank.app.more.setting;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONObject;

/**
 * Reply of iosCustSetting.do: the saved message goes into the session (the side menu shows it).
 */
class ObligateInfoSubmitCallback implements JsonCallback {
	final SettingObligateInfoActivity activity;

	ObligateInfoSubmitCallback(SettingObligateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			String value = json.optString("settingValue");
			// A missing settingValue reads as "", so with "abc" typed nothing happens and the
			// screen stays open.
			if (value.equals(activity.inputEdit.getText().toString())) {
				SessionStore.putString("customerMessage", value);
				ToastHelper.showSuccess(activity, "预留信息设置成功！");
				ActivityNavigator.back(activity);
			}
		}
	}
}
