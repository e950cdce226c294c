/*
 * Routes title bar clicks on the main phone-bill screen. "left" goes back, and any other name
 * opens a notice dialog with the fixed-phone notice text, which FixPhoneNoticeDialogListener
 * closes.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

class FixPhoneMainTitleListener implements StringCallback{

	final FixPhoneMainActivity activity;
	
	FixPhoneMainTitleListener(FixPhoneMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTitleBarClick(String callbackName) {
		if ("left".equals(callbackName)) {
			ActivityNavigator.back(activity);
		}else{
			DialogUtil.show(activity, "温馨提示", 
					activity.getResources().getString(StringIds.notice_fix_phone), 
					new FixPhoneNoticeDialogListener(this));
			
		}
		
	}
}
