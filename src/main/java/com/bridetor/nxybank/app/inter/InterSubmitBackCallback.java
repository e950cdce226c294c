/*
 * Goes back from the final submit screen for every title-bar callback, since the message argument
 * is not looked at.
 */
package com.bridetor.nxybank.app.inter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 返回回调
 */
class InterSubmitBackCallback implements StringCallback {
	final InterSubmitActivity activity;
	
	InterSubmitBackCallback(InterSubmitActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCallback(String message) {
		ActivityNavigator.back(activity);
	}

}
