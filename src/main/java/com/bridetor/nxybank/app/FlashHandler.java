/*
 * Handles messages for the flash screen: code 1 dismisses its dialog, installs the file stored in
 * maxVersionFile and finishes the screen; other codes are ignored.
 */
package com.bridetor.nxybank.app;

import android.os.Handler;
import android.os.Message;

class FlashHandler extends Handler {

	final FlashActivity activity;

	FlashHandler(FlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		default:
			return;
		case 1:
			// 安装新版本
			this.activity.dialog.dismiss();
			this.activity.installApk(this.activity.maxVersionFile);
			this.activity.finish();
			return;
		}
	}
}
