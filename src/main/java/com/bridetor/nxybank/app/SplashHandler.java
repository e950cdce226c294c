/*
 * Moves the splash screen on when message 1000 arrives. A stored true login_sign flag opens the
 * flash screen; otherwise the guide pages open with a fade transition. Other codes are ignored.
 */
package com.bridetor.nxybank.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 欢迎界面跳转的handler
 */
class SplashHandler extends Handler {

	final SplashActivity activity;

	SplashHandler(SplashActivity paramf) {
		this.activity = paramf;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1000:
			if (this.activity.tracker.getBoolean("login_sign")) {
				// 已经登录过
				this.activity.startActivity(new Intent(this.activity,
					FlashActivity.class));
				this.activity.finish();
			} else {
				// 首次进入，跳转到引导页面
				this.activity.startActivity(new Intent(this.activity, GuideViewActivity.class));
				this.activity.finish();
				// This is called right after finish, so the fade animations replace the default
				// transition between the two screens.
				this.activity.overridePendingTransition(com.bridetor.nxybank.AnimIds.fading_in,
					com.bridetor.nxybank.AnimIds.fading_out);
			}
			break;
		}
	}
}
