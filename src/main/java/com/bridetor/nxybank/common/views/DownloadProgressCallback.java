/*
 * Turns progress and outcome reports into work for the UpdateService it holds. The size override
 * writes a whole percentage into the notification's remote views and re-posts the notification.
 * The failure override posts what 0 to updateHandler. The success override posts what 1 and then
 * starts the installer for apkPath right away.
 */
package com.bridetor.nxybank.common.views;

import android.os.Message;

import com.bridetor.nxybank.ViewIds;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class DownloadProgressCallback extends com.a.a.c.a.d {

	// 文件下载进度回调
	final UpdateService updateService;

	DownloadProgressCallback(UpdateService updateService) {
		this.updateService = updateService;
	}

	@Override
	public void a(long fileSize, long compeletedSize, boolean isCompleted) {
		super.a(fileSize, compeletedSize, isCompleted);

		/*
		 * fileSize 文件总大小 compeletedSize 已完成大小
		 */
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

		// The ratio is rounded to two decimals first, so 512 of 1024 gives "0.50" and then 50%.
		// The US symbols keep a dot as the separator, so Float.parseFloat can read the text back.
		String targetString = df.format(compeletedSize * 1.0 / fileSize);
		// 更新下载进度显示
		updateService.remoteViews.setTextViewText(ViewIds.notificationPercent, (int) ((Float.parseFloat(targetString) * 100)) + "%");
		updateService.remoteViews.setProgressBar(ViewIds.notificationProgress, 100, (int) ((Float.parseFloat(targetString) * 100)), false);
		updateService.notificationManager.notify(updateService.notificationId, updateService.notification);

	}

	@Override
	public void a(com.a.a.b.b downLoadException, String errorMsg) {

		// 下载失败
		Message msg = updateService.updateHandler.obtainMessage();
		msg.what = 0;
		updateService.updateHandler.sendMessage(msg);

	}

	@Override
	public void a(com.a.a.c.h cr) {
		// 下载成功
		Message msg = updateService.updateHandler.obtainMessage();
		msg.what = 1;
		updateService.updateHandler.sendMessage(msg);
		UpdateService.installApk(new File(updateService.apkPath), updateService);

	}

}
