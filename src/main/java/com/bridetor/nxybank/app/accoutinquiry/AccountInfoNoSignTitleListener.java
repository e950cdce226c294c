/*
 * Goes back on every title bar callback, whatever the result string, because this screen's bar has
 * only a back button.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 账户信息标题栏：只有返回
 */
class AccountInfoNoSignTitleListener implements StringCallback {
	final AccountInfoNoSignActivity activity;

	AccountInfoNoSignTitleListener(AccountInfoNoSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
