package com.bridetor.nxybank.app.more.sitequery;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * Title bar of the site list: left closes it, right opens the map.
 */
class SiteQueryTitleListener implements StringCallback {
	final SiteQueryMainActivity activity;

	SiteQueryTitleListener(SiteQueryMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		} else if ("right".equals(result)) {
			ActivityNavigator.startActivity(activity, SiteQueryMapActivity.class);
		}
	}
}
