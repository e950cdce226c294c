/*
 * Sends every title bar click on the confirmation screen back, whatever callbackName it carries.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class FixPhoneSecondOKTitleListener implements StringCallback {

	final FixPhoneSecondOKActivity activity;
	
	FixPhoneSecondOKTitleListener(FixPhoneSecondOKActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTitleBarClick(String callbackName) {
		ActivityNavigator.back(activity);
	}
}
