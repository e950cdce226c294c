/*
 * Closes ElectricChargeInqueryMainActivity on any title-bar click; the result string is never
 * checked.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ElectricChargeInqueryMainTitleListener implements StringCallback {
	final ElectricChargeInqueryMainActivity activity;
	ElectricChargeInqueryMainTitleListener(ElectricChargeInqueryMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}

}
