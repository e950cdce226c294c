package com.bridetor.nxybank.app.more.about;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar callback for the about page: any result goes back, and the data string is ignored.
 */
class AboutUsTitleBarListener implements StringCallback {

	final AboutUsActivity activity;

	AboutUsTitleBarListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) {
		ActivityNavigator.back(activity);
	}
}
