/*
 * Started service that hands an APK URL to fdt.a, together with a path under the app's external
 * files directory and a DownloadProgressCallback. onStartCommand reads app_name and downurl and
 * shows a progress notification before that call. The callback updates remoteViews and posts
 * outcomes to updateHandler, which rewrites the notification and stops the service. The static
 * helpers build the ACTION_VIEW install intent used on success.
 */
package com.bridetor.nxybank.common.views;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.a.a.a_2;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.FlashActivity;

import java.io.File;

public class UpdateService extends Service {

	private static String downloadUrl;

	String appName;

	String apkPath;

	Intent flashIntent;

	NotificationManager notificationManager;
	PendingIntent pendingIntent;
	Notification notification;

	/**
	 * One id is used for every notify, so each update replaces the same notification.
	 */
	int notificationId = 0x0;
	long startTime = 0;
	RemoteViews remoteViews;

	// 下载完成句柄
	final Handler updateHandler = new UpdateHandler(this);

	/**
	 * 通过隐式意图调用系统安装程序 安装APK
	 */
	public static void installApk(File file, Context context) {
		context.startActivity(createInstallIntent(file));
	}

	public static Intent createInstallIntent(File file) {
		// FLAG_ACTIVITY_NEW_TASK is needed because installApk starts the activity from a service
		// context.
		Uri uri = Uri.fromFile(file);
		String fileType = getMimeType(file);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_DEFAULT);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(uri, fileType);
		return i;
	}

	/**
	 * 获取文件mimetype
	 * 
	 * @param file
	 * @return
	 */
	public static String getMimeType(File file) {
		String type = "*/*";
		String fName = file.getName();
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length());

		if (end.equals("apk")) {
			type = "application/vnd.android.package-archive";
		}

		return type;
	}

	public void showDownloadNotification() {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = DrawableIds.ic_launcher;
		notification.tickerText = "开始下载";
		// pendingIntent is assigned only a few lines below, so this call sees its earlier value.
		notification.setLatestEventInfo(UpdateService.this, appName, "下载：0%", pendingIntent);
		remoteViews = new RemoteViews(getPackageName(), LayoutIds.notification_item);
		remoteViews.setTextViewText(ViewIds.notificationTitle, "正在下载");
		remoteViews.setTextViewText(ViewIds.notificationPercent, "0%");
		remoteViews.setProgressBar(ViewIds.notificationProgress, 100, 0, false);
		notification.contentView = remoteViews;
		flashIntent = new Intent(this, FlashActivity.class);
		flashIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		pendingIntent = PendingIntent.getActivity(this, 0, flashIntent, 0);
		notification.contentIntent = pendingIntent;
		notificationManager.notify(notificationId, notification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {// 获取参数
			if (intent != null) {
				appName = intent.getStringExtra("app_name");
				downloadUrl = intent.getStringExtra("downurl");

				File sdDir = new File("//sdcard");
				if (!sdDir.exists()) {
					sdDir.mkdir();
				}
				File destDir = new File(getExternalFilesDir(null), "NXYBankWuHan.apk");

				// The notification must exist before downloadApk, because progress updates write
				// into remoteViews and notification.
				showDownloadNotification();

				downloadApk(downloadUrl, destDir.getAbsolutePath());
			}

		} catch (Exception e) {
			// A failure here is only printed, and no outcome message reaches updateHandler.
			e.printStackTrace();
		}

		return super.onStartCommand(intent, flags, startId);

	}

	public void downloadApk(String picUrl, String localPath) {

		a_2 fdt = new a_2();
		// apkPath is set before the call, so success handling can find the file.
		apkPath = localPath;
		fdt.a(picUrl, localPath, new DownloadProgressCallback(this));

	}

}
