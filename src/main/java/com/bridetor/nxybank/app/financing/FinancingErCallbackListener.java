/*
 * String callback for the FinancingTransitorilyLonginquityErActivity screen: any result string
 * closes that activity through ActivityNavigator.
 */
package com.bridetor.nxybank.app.financing;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class FinancingErCallbackListener implements StringCallback {

    final FinancingTransitorilyLonginquityErActivity activity;

    FinancingErCallbackListener(FinancingTransitorilyLonginquityErActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onResult(String result) {
		ActivityNavigator.finish(activity);
	}
}
