/*
 * On click, opens LimitSettingActivity from MainActivity through ActivityNavigator, passing no
 * extras.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.limit.LimitSettingActivity;

class LimitSettingClickListener implements View.OnClickListener {
	final MainActivity activity;

	LimitSettingClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.openActivity(activity, LimitSettingActivity.class);
	}
}
