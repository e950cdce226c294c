/*
 * Title-bar callback for the add-account screen: the left command navigates back, and any other
 * command, null included, shows a notice dialog whose button closes it.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

class AddAccountBackListener implements StringCallback {

	final SecurityAddDeleteSecondActivity activity;

	AddAccountBackListener(final SecurityAddDeleteSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(String cmd) {
		if ("left".equals(cmd)) {
			ActivityNavigator.back(activity);
		} else {
			DialogUtil.show(
					activity,
					"温馨提示",
					activity.getResources().getString(
							StringIds.notice_add_account),
					new AddAccountDismissListener(this));
		}
	}
}
