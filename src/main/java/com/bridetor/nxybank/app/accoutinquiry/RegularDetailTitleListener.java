/*
 * Goes back on every title bar callback, whatever string it carries, as this bar has only a back
 * button.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 定期账户详情标题栏：只有返回
 */
class RegularDetailTitleListener implements StringCallback {
	final RegularDetailActivity activity;

	RegularDetailTitleListener(RegularDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
