/*
 * Every key goes back, since onResult never looks at which side was tapped.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//手机号登录界面标题栏
class MobileLoginTitleBarListener implements StringCallback {
	final MobileLoginActivity activity;

	MobileLoginTitleBarListener(MobileLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String cmd) {
		ActivityNavigator.back(activity);
	}
}
