/*
 * Closes ElectricChargeInfoActivity on any title-bar click, whatever the result string is.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ElectricChargeInfoTitleListener implements StringCallback {
	final ElectricChargeInfoActivity activity;
	ElectricChargeInfoTitleListener(ElectricChargeInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
