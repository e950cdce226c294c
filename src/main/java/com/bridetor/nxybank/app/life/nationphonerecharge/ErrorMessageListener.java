/*
 * Handles an error-message callback from the recharge list screen by navigating with
 * ActivityNavigator from that activity; the message text itself is not used.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class ErrorMessageListener implements StringCallback {
	
	final NationPhoneRechargeListActivity activity;
	
	ErrorMessageListener(NationPhoneRechargeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(String errorMessage) {
		ActivityNavigator.navigate(activity);
	}
	
}
