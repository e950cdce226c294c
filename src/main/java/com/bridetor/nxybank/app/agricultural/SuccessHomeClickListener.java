/*
 * On click, calls ActivityNavigator.backTo with a count of 3, the same step SuccessPageCallback
 * takes on its result.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.ActivityNavigator;

class SuccessHomeClickListener implements View.OnClickListener {
	final AgriculturalSuccessActivity activity;

	SuccessHomeClickListener(AgriculturalSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.backTo(activity, 3);
	}

}
