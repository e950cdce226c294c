/*
 * Title-bar callback for the alias screen: every command, whatever its value, just navigates back
 * from that screen.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//别名界面回调
class AliasBackListener implements StringCallback {
	final SecurityAliasActivity activity;
	AliasBackListener(SecurityAliasActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCallback(String str) {
		ActivityNavigator.back(activity);

	}

}
