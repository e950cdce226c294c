/*
 * Title bar callback for ZfbzActivity: it ignores the result string and navigates the activity
 * back.
 */
package com.bridetor.nxybank.app.more.about;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class ZfbzBackListener implements StringCallback {
	
	final ZfbzActivity activity;
	
	ZfbzBackListener(ZfbzActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String data) {
		ActivityNavigator.back(activity);
	}
}
