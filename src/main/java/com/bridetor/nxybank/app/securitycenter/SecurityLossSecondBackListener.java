/*
 * Title-bar callback for the second loss-report screen; it ignores the command, so any title-bar
 * press navigates back one screen.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//挂失第二个界面标题栏
class SecurityLossSecondBackListener implements StringCallback {
	
	
	final SecurityLossSecondActivity activity;

	SecurityLossSecondBackListener(SecurityLossSecondActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCallback(String cmd) {
		// 返回上层界面
		ActivityNavigator.back(activity);

	}
}
