/*
 * Retry action for the flash screen: closes the shared dialog first, then calls requestPadKey on
 * the flash screen again.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * 重试监听
 */
class FlashRetryClickListener implements View.OnClickListener {
	final FlashActivity activity;

	FlashRetryClickListener(FlashActivity paramc) {
		this.activity = paramc;
	}

	@Override
	public void onClick(View paramView) {
		DialogUtil.dismiss();
		this.activity.requestPadKey();
	}
}
