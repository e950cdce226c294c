/*
 * Title-bar listener shared by the institution and bank-lookup screens.
 */
package com.bridetor.nxybank.app.payee;

import android.app.Activity;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 标题栏（机构列表、查开户行）：返回
 */
class InstitutionsTitleBarListener implements StringCallback {
	final Activity activity;

	InstitutionsTitleBarListener(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Every title-bar event, whatever the button string, closes the screen.
	 */
	@Override
	public void onResult(String button) {
		ActivityNavigator.back(activity);
	}
}
