/*
 * Handles the transfer notice dialog. The "left" button closes the transfer activity; any other
 * button opens a second notice dialog with the notice text and a NoticeConfirmListener.
 */
package com.bridetor.nxybank.app.external;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 
 * 转账交易提示弹窗，取消按钮响应，确定按钮响应  
 */
class NoticeButtonCallback implements StringCallback {
	
	final ExternalTransferActivity activity;

	NoticeButtonCallback(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(String button) {
		if("left".equals(button)){
			ActivityNavigator.finishActivity(activity);
		}else{
			DialogUtil.showDialog(activity, "温馨提示", activity.getResources().getString(StringIds.notice_external_transfer), new NoticeConfirmListener(this));
		}
	}
	
	
}
