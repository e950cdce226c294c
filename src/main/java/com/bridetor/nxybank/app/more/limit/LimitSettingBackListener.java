package com.bridetor.nxybank.app.more.limit;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar of the limit screen: the back button closes it.
 */
class LimitSettingBackListener implements StringCallback {
	final LimitSettingActivity activity;

	LimitSettingBackListener(LimitSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		}
	}
}
