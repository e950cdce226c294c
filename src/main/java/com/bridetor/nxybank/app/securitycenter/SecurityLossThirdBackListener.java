/*
 * Title-bar callback for the final loss-report screen; any command calls returnToMain with 3
 * instead of stepping back through the earlier loss screens.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//挂失第三个界面标题栏
class SecurityLossThirdBackListener implements StringCallback {
	final SecurityLossThirdActivity activity;

	SecurityLossThirdBackListener(SecurityLossThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(String string) {
		ActivityNavigator.returnToMain(activity,
				3);
	}
}
