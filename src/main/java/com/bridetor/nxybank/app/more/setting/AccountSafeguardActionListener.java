package com.bridetor.nxybank.app.more.setting;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * Title bar of the account-protection screen: left goes back, the help button shows the notice,
 * whose button closes it.
 */
class AccountSafeguardActionListener implements StringCallback, View.OnClickListener {
	final SettingAccountSafeguardActivity activity;

	AccountSafeguardActionListener(SettingAccountSafeguardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		} else {
			DialogUtil.show(activity, "温馨提示", activity.getResources().getString(StringIds.notice_safe_info), this);
		}
	}

	@Override
	public void onClick(View view) {
		DialogUtil.dismiss();
	}
}
