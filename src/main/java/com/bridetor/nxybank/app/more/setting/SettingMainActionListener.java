package com.bridetor.nxybank.app.more.setting;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar of the settings list: the back button closes it.
 */
class SettingMainActionListener implements StringCallback {
	final SettingMainActivity activity;

	SettingMainActionListener(SettingMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		}
	}
}
