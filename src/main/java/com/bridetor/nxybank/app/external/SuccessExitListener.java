/*
 * Handles leaving the quick-transfer success page. againBtn calls ActivityNavigator.goTo with
 * ExternalTransferActivity and 4. backBtn and the title bar callback both go home.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.bridetor.nxybank.ViewIds;

/**
 * 成功页面：“再转一笔”重新打开转账页面（关闭转账的四个页面），返回键和标题栏回到首页
 */
class SuccessExitListener implements View.OnClickListener, StringCallback {

	final ExternalTransferSuccessActivity activity;

	SuccessExitListener(ExternalTransferSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any view other than againBtn, including backBtn, falls through to home.
		if (v.getId() == ViewIds.againBtn) {
			ActivityNavigator.goTo(activity, ExternalTransferActivity.class, 4);
		} else {
			ActivityNavigator.home(activity);
		}
	}

	@Override
	public void onResult(String button) {
		ActivityNavigator.home(activity);
	}
}
