/*
 * Stores the chosen power-supplier entry on the main activity by reading, at index i, both
 * parallel lists that ElectricChargeCityResponseHandler fills.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.listener.IndexSelectListener;
import com.common.view.ToastHelper;

class ElectricChargeMainCountySelectListener implements IndexSelectListener {
	final ElectricChargeMainActivity activity;
	ElectricChargeMainCountySelectListener(ElectricChargeMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onIndexSelected(int i) {
		// Without a chosen city, only a toast is shown and nothing is stored.
		if (!activity.citySpinner.getSelected()) {
			ToastHelper.showSuccess(activity, "请先选择城市");
		} else {
			// powerSupplyName takes the entry from the code list, and feeCode takes the entry from
			// the name list.
			activity.powerSupplyName = activity.powerSupplyCache.get(i);
			activity.feeCode = activity.powerSupplyList.get(i);
		}
	}
}
