/*
 * Closes the download screen through the navigation helper once the string callback fires,
 * whatever string it carries.
 */
package com.bridetor.nxybank.app;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class DownLoadCallback implements StringCallback {

	final DownLoadActivity activity;

	DownLoadCallback(DownLoadActivity paramk) {
		this.activity = paramk;
	}

	@Override
	public void onResult(String paramString) {
		ActivityNavigator.closeActivity(this.activity);
	}
}
