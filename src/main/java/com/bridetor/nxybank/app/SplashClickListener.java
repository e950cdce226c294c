/*
 * Closes the shared dialog first, then asks the splash screen's static helper to uninstall the app
 * whose package name is given in the call.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 关闭提示框并处理包 com.bridetor.wh
 */
class SplashClickListener implements View.OnClickListener {

	final SplashActivity activity;

	SplashClickListener(SplashActivity paramf) {
		this.activity = paramf;
	}

	@Override
	public void onClick(View paramView) {
		DialogUtil.dismiss();
		SplashActivity.uninstallApp(this.activity, "com.bridetor.wh");
	}
}
