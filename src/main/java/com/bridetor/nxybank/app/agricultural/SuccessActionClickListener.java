/*
 * On click, leaves the success screen for the home screen through ActivityNavigator.home, passing
 * no data.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.ActivityNavigator;

class SuccessActionClickListener implements View.OnClickListener {
	final AgriculturalSuccessActivity activity;

	SuccessActionClickListener(AgriculturalSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.home(activity);
	}

}
