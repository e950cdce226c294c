/*
 * "left" goes back from SecurityAddDeleteActivity. Any other key, including null, opens
 * SecurityAddDeleteSecondActivity to add an account.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//账户追加/删除界面标题栏: 左键返回, 右键“+追加”
class AccountDeleteTitleBarListener implements StringCallback {
	final SecurityAddDeleteActivity activity;

	AccountDeleteTitleBarListener(SecurityAddDeleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String cmd) {
		if ("left".equals(cmd)) {
			ActivityNavigator.back(activity);
		} else {
			ActivityNavigator.start(activity, SecurityAddDeleteSecondActivity.class);
		}
	}
}
