// Stand-in for the download library's HTTP utility (com.a.a.a_2), written from its callers:
// a(url, target, callback) downloads url into the file target over HTTP on a background thread;
// progress, failure and success reach the callback on the main thread.
package com.a.a;

import android.os.Handler;
import android.os.Looper;

import com.a.a.c.a.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

	private final Handler main = new Handler(Looper.getMainLooper());

	public void a(final String url, final String target, final d callback) {
		new Thread(new Runnable() {
			public void run() {
				try {
					download(url, new File(target), callback);
				} catch (final IOException e) {
					main.post(new Runnable() {
						public void run() {
							callback.a(new com.a.a.b.b(String.valueOf(e)), e.getMessage());
						}
					});
				}
			}
		}).start();
	}

	void download(String url, final File file, final d callback) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			int code = conn.getResponseCode();
			if (code >= 400) {
				throw new IOException("HTTP " + code);
			}
			final long total = conn.getContentLengthLong();
			long current = 0;
			long reported = -1;
			byte[] buf = new byte[8192];
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				for (int n; (n = in.read(buf)) != -1;) {
					out.write(buf, 0, n);
					current += n;
					// progress once per percent, and only when the size is known
					if (total > 0 && current * 100 / total != reported) {
						reported = current * 100 / total;
						final long done = current;
						main.post(new Runnable() {
							public void run() {
								callback.a(total, done, done == total);
							}
						});
					}
				}
			} finally {
				out.close();
				in.close();
			}
		} finally {
			conn.disconnect();
		}
		main.post(new Runnable() {
			public void run() {
				callback.a(new com.a.a.c.h());
			}
		});
	}
}
