/*
 * Appends verbose-level entries from a one-time dump of the device log to nxy/log.txt under the
 * external storage root, on a separate thread. start2 starts a thread that executes run. run first
 * writes a timestamped start banner, then runs logcat and copies each line beginning with "V/"
 * until the output ends or stopped is set.
 */
package com.bridetor.nxybank.app.more.sitequery;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogcatDumper implements Runnable {

	/**
	 * Checked before each line is read, so setting it ends the copy loop at the next line.
	 */
	private boolean stopped = false;

	public void start2() {
		new Thread(this).start();
	}

	/**
	 * 获取SD卡路径 判断SD卡是否存在
	 */
	public String getSdcardPath() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdDir = Environment.getExternalStorageDirectory();
			String sdPath = sdDir.getPath();
			return sdPath;
		}
		return null;
	}

	@Override
	public void run() {
		File logDir = new File(getSdcardPath() + "/nxy/");
		if (!logDir.exists()) {
			logDir.mkdirs();
		}
		File logFile = new File(getSdcardPath() + "/nxy/" + "log.txt");

		// The platform line separator is written after the banner and after each copied line.
		byte[] lineEnd = System.getProperty("line.separator").getBytes();

		FileOutputStream os = null;
		Process p = null;
		BufferedReader reader = null;

		try {

			// 取开始日志
			Date nowTime = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			String timeString = sdf.format(nowTime);
			String s1 = "\n-----------------\n-----------------\n-----------------start app at " + timeString;

			// Opened in append mode, so the banners and log lines of every run pile up in the same
			// file.
			os = new FileOutputStream(logFile, true);
			os.write(s1.getBytes());
			os.write(lineEnd);

			// The -d flag makes logcat print the current buffer and exit, so readLine eventually
			// returns null and the loop ends.
			p = Runtime.getRuntime().exec(new String[] { "logcat", "-d" });
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

			if (getSdcardPath() == null) {
				return;
			}

			String line;
			while (!stopped && (line = reader.readLine()) != null) {

				// Only lines that start with "V/" are kept, and each is flushed at once.
				if (line.startsWith("V/")) {
					os.write(line.getBytes());
					os.write(lineEnd);
					os.flush();
				}

			}
		} catch (Exception e) {

			e.printStackTrace();

		} finally {
			// Releases the reader, the logcat process and the file on every path; close failures
			// are ignored.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {}
			}
			if (p != null) {
				p.destroy();
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {}

			}
		}

	}
}
