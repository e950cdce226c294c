package com.common.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.common.view.LoadingDialog;

/**
 * Loads an image (captcha, banner, ad, QR code) by GET from the base URL + a relative path, in the
 * same server session as HttpRequest, and gives the Bitmap (null when it failed) with the caller's
 * tag to the callback on the main thread. With the cache on, the image is kept in the app's cache
 * directory under the given file name and read from there next time.
 */
public class CaptchaLoader {
	private BitmapCallback callback;
	private boolean showProgress = true;
	private boolean cacheEnabled;

	public void setCallback(BitmapCallback cb) {
		callback = cb;
	}

	public void setShowProgress(Boolean show) {
		showProgress = show.booleanValue();
	}

	public void setCacheEnabled(boolean enabled) {
		cacheEnabled = enabled;
	}

	public void load(Context context, String relativeUrl, final Integer tag, String fileName) {
		final String url = AppConfig.getBaseUrl() + relativeUrl;
		final File cacheFile = cacheEnabled && fileName != null ? new File(context.getCacheDir(), fileName) : null;
		final Dialog loading = showProgress ? LoadingDialog.show(context) : null;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					if (cacheFile != null && cacheFile.exists()) {
						bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
					}
					if (bitmap == null) {
						byte[] bytes = HttpRequest.call(url, null);
						bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						if (bitmap != null && cacheFile != null) {
							FileOutputStream out = new FileOutputStream(cacheFile);
							try {
								out.write(bytes);
							} finally {
								out.close();
							}
						}
					}
				} catch (IOException e) {
					bitmap = null;
				}
				final Bitmap result = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						LoadingDialog.dismiss(loading);
						if (callback != null) {
							callback.onBitmapLoaded(result, tag);
						}
					}
				});
			}
		}.start();
	}
}
