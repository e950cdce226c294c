/*
 * Closes FixPhoneSecondOKActivity through ActivityNavigator whenever the dialog reports a result,
 * whatever the flag value.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class OkDialogCallback implements StringCallback {
	
	final FixPhoneSecondOKActivity activity;
	
	OkDialogCallback(FixPhoneSecondOKActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String flag) {
		ActivityNavigator.finish(activity);
	}
}
