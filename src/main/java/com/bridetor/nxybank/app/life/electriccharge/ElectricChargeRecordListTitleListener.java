/*
 * Closes the record list on any title-bar click; the result string is never checked.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.listener.StringCallback;

class ElectricChargeRecordListTitleListener implements StringCallback {
	final ElectricChargeRecordListActivity activity;
	ElectricChargeRecordListTitleListener(ElectricChargeRecordListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		ActivityNavigator.back(activity);
	}
}
