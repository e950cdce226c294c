/*
 * Closes the inquiry activity through ActivityNavigator whichever dialog button is pressed, since
 * the button label is ignored.
 */
package com.bridetor.nxybank.app.external;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 转账第一步响应错误页面跳转请求响应 
 */
class InquiryErrorCallback implements StringCallback {
	
	final ExternalTransferInquiryActivity activity;

	InquiryErrorCallback(ExternalTransferInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(String button) {
		ActivityNavigator.finishActivity(activity);	
	}
	
}
