/*
 * Title-bar callback for the reserved-message screen; every command string, whatever its value,
 * navigates back from that screen.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

//预留界面回调
class ReservationInfoBackListener implements StringCallback {
	final SecurityReservationInfoActivity activity;
	ReservationInfoBackListener(SecurityReservationInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCallback(String str) {
		ActivityNavigator.back(activity);

	}

}
