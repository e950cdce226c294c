/*
 * Records the account chosen on the confirmation screen: the index goes into SessionStore, and the
 * account number and registMedium go onto the activity. ElectricChargeConfirmationClickListener
 * reads these values when it builds the request, and its reply handler reads the SessionStore
 * index when it builds the next screen's bundle.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.session.SessionStore;
import com.common.listener.IndexSelectListener;

class ElectricChargeConfirmationSelectListener implements IndexSelectListener{
	final ElectricChargeConfirmationActivity activity;
	ElectricChargeConfirmationSelectListener(ElectricChargeConfirmationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onIndexSelected(int i) {
		SessionStore.selectedAccountIndex = i;
		activity.payMoney = SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("accountNo").toString();
		activity.serialNumber = SessionStore.accountList.get(i).get("registMedium");
	}
}
