/*
 * Callback for a SiteQueryMapActivity that ignores its result string and calls
 * ActivityNavigator.navigate with that activity.
 */
package com.bridetor.nxybank.app.more.sitequery;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class MapCallbackHandler implements StringCallback {

	final SiteQueryMapActivity activity;

	MapCallbackHandler(SiteQueryMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String ret) {
		ActivityNavigator.navigate(this.activity);
	}
}
