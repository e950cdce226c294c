/*
 * Shows the chosen city name in the city spinner; the index must be a valid position in cityNames.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.listener.IndexSelectListener;

class FixPhoneCitySelectListener implements IndexSelectListener {

	final FixPhoneMainActivity activity;
	
	FixPhoneCitySelectListener(FixPhoneMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(int index) {
		activity.citySpinner.setText(activity.cityNames.get(index));
	}

}
