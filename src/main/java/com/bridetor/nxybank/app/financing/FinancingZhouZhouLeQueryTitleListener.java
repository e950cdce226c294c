/*
 * String callback for the account selection title bar: any result string closes
 * FinancingZhouZhouLeQueryActivity through ActivityNavigator.
 */
package com.bridetor.nxybank.app.financing;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class FinancingZhouZhouLeQueryTitleListener implements StringCallback {

    final FinancingZhouZhouLeQueryActivity activity;

    FinancingZhouZhouLeQueryTitleListener(FinancingZhouZhouLeQueryActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onResult(String result) {
		ActivityNavigator.finish(activity);		
	}
}
