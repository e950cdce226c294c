/*
 * Handles title-bar clicks on the failure screen: only the "left" result closes it, and other
 * results do nothing.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

//电费充值失败界面
class ElectricChargeFailureTitleListener implements StringCallback {
	final ElectricChargeFailureActivity activity;
	ElectricChargeFailureTitleListener(ElectricChargeFailureActivity activity) {
		this.activity = activity;
	}
	
	//标题栏左侧返回按钮监听事件
	@Override
	public void onResult(String result) {
		// equals is called on result, so a null result throws.
		if (result.equals("left")) {
			ActivityNavigator.back(activity);
		}
	}
}
