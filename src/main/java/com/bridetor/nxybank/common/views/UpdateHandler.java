/*
 * Acts on UpdateService outcome messages. what 0 shows a failure text, what 1 turns the
 * notification into a tap-to-install entry, and any other code only stops the service.
 */
package com.bridetor.nxybank.common.views;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.File;

class UpdateHandler extends Handler {

	final UpdateService updateService;

	UpdateHandler(UpdateService updateService) {
		this.updateService = updateService;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 0:
			updateService.notification.setLatestEventInfo(updateService, updateService.appName, "下载失败", updateService.pendingIntent);
			updateService.notificationManager.notify(updateService.notificationId, updateService.notification);
			// stopSelf runs in every branch, so one outcome message ends the service while its
			// notification stays.
			updateService.stopSelf();
			break;
		case 1:// 下载完成
			Intent installIntent = UpdateService.createInstallIntent(new File(updateService.apkPath));
			// The tap target changes from FlashActivity to the install intent, and auto-cancel
			// removes the notification once tapped.
			updateService.pendingIntent = PendingIntent.getActivity(updateService, 0, installIntent, 0);
			updateService.notification.contentIntent = updateService.pendingIntent;

			updateService.notification.flags |= Notification.FLAG_AUTO_CANCEL;
			updateService.notification.setLatestEventInfo(updateService, updateService.appName, "下载成功，点击安装", updateService.pendingIntent);
			updateService.notificationManager.notify(updateService.notificationId, updateService.notification);

			updateService.stopSelf();
			break;

		default:
			updateService.stopSelf();

			break;
		}

	}
}
