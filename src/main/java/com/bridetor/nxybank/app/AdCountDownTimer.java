/*
 * Drives the skip label on the ad screen: each tick shows the whole seconds left, and when time
 * runs out the label shows zero and the screen goes to main.
 */
package com.bridetor.nxybank.app;

import android.os.CountDownTimer;

class AdCountDownTimer extends CountDownTimer {

	final ADActivity activity;

	AdCountDownTimer(ADActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		this.activity.timeText.setText("跳过 0s");
		this.activity.goToMain();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 2500 ms left shows as 2s.
		this.activity.timeText.setText("跳过 " + (millisUntilFinished / 1000) + "s");
	}
}
