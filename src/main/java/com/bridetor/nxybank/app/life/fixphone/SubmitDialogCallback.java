/*
 * Calls ActivityNavigator.finishAll with the submit activity once the dialog reports a result,
 * whatever the flag holds.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SubmitDialogCallback implements StringCallback {
	
	final FixPhoneSubmitActivity activity;
	
	SubmitDialogCallback(FixPhoneSubmitActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String flag) {
		ActivityNavigator.finishAll(activity);
	}
}
