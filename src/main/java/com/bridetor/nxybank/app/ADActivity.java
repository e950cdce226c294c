/*
 * Shows a full-screen advertisement for a fixed countdown and then moves to MainActivity. onCreate
 * binds the views and calls startAdCountdown. That method reads imagerUrl and noticeNo from the
 * launching intent, starts the image download through CaptchaLoader, wires the skip click and
 * starts an AdCountDownTimer. SkipAdClickListener cancels that timer and calls goToMain, and
 * onDestroy also cancels it when the activity goes away.
 */
package com.bridetor.nxybank.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.AppConfig;
import com.common.base.CaptchaLoader;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

public class ADActivity extends Activity {

	RelativeLayout adLayout;
	TextView timeText;

	/**
	 * Total countdown length in milliseconds, which is 8 seconds at the one-second tick used in
	 * startAdCountdown.
	 */
	private long countdownMillis = 8000;

	CountDownTimer countDownTimer;

	/**
	 * 初始化广告界面
	 */
	private void startAdCountdown() {

		Intent intent = getIntent();

		// Both extras must be present, because loadAdImage splits imagerUrl directly and fails on
		// a missing value.
		String imagerUrl = intent.getStringExtra("imagerUrl");
		String noticeNo = intent.getStringExtra("noticeNo");
		loadAdImage(imagerUrl, noticeNo);

		// 设置广告事件
		adClickLayout.setOnClickListener(new SkipAdClickListener(this));
		countDownTimer = new AdCountDownTimer(this, countdownMillis, 1000);
		countDownTimer.start();

	}

	private void loadAdImage(String imagerUrl, String noticeNo) {
		String[] images = imagerUrl.split("/");
		// The branch id must have at least four characters, since only its first four are sent.
		// For imagerUrl "ad/2015/a.png", uploadFile gets the whole path and the loader's last
		// argument is "a.png".
		String imageRequestUrl = String.format("ImageIpad?branchId=%s&noticeNo=%s&uploadFile=%s", AppConfig.getBranchId().substring(0, 4), noticeNo, imagerUrl);
		// 图片在服务器上的地址
		CaptchaLoader captchaLoader = new CaptchaLoader();
		captchaLoader.setCacheEnabled(true);
		captchaLoader.setCallback(new AdImageCallback(this));
		captchaLoader.load(this, imageRequestUrl, 0, images[images.length - 1]);
	}

	// 跳转至主界面
	final void goToMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	private LinearLayout adClickLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.activity_ad);

		adLayout = (RelativeLayout) findViewById(ViewIds.rl_ad);
		adClickLayout = (LinearLayout) findViewById(ViewIds.ll_ad);
		// 跳过广告一直在计时，计数
		timeText = (TextView) findViewById(ViewIds.tv_time);

		startAdCountdown();

	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}
