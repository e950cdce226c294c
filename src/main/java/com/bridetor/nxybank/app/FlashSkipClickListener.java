/*
 * Finishes the flash screen when the bound view is tapped; no other state is touched.
 */
package com.bridetor.nxybank.app;

import android.view.View;

/**
 * 跳过监听
 */
class FlashSkipClickListener implements View.OnClickListener {

	final FlashActivity activity;

	FlashSkipClickListener(FlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.finish();
	}
}
