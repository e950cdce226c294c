/*
 * String callback for the query list title bar: any result string closes
 * FinancingZhouZhouLeQueryListActivity through ActivityNavigator.
 */
package com.bridetor.nxybank.app.financing;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class FinancingZhouZhouLeQueryListTitleListener implements StringCallback {

	final FinancingZhouZhouLeQueryListActivity activity;

	FinancingZhouZhouLeQueryListTitleListener(
			FinancingZhouZhouLeQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		ActivityNavigator.finish(activity);
	}
}
