/*
 * Closes the submit activity through ActivityNavigator on any dialog button, ignoring which button
 * was pressed.
 */
package com.bridetor.nxybank.app.external;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 转账第二步返回按钮页面跳转 
 */
class SubmitErrorCallback implements StringCallback {
	
	final ExternalTransferSubmitActivity activity;

	SubmitErrorCallback(ExternalTransferSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(String button) {
		ActivityNavigator.finishActivity(activity);			
	}
	
}
