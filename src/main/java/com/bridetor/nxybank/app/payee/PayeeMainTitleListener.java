/*
 * Routes title-bar keys on the payee list. "left" goes back, and any other key, including null,
 * opens PayeeAddActivity.
 */
package com.bridetor.nxybank.app.payee;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 标题栏：左边返回，右边添加收款人
 */
class PayeeMainTitleListener implements StringCallback {
	final PayeeMainActivity activity;

	PayeeMainTitleListener(PayeeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String button) {
		if ("left".equals(button)) {
			ActivityNavigator.back(activity);
		} else {
			ActivityNavigator.start(activity, PayeeAddActivity.class);
		}
	}
}
