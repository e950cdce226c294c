/*
 * Sets each captcha bitmap the loader delivers on the login screen's code icon; the tag is not
 * read.
 */
package com.bridetor.nxybank.app.login;

import android.graphics.Bitmap;

import com.common.base.BitmapCallback;

/**
 * Shows the loaded captcha image.
 */
class LoginCodeImageCallback implements BitmapCallback {

	final LoginActivity activity;

	LoginCodeImageCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Integer tag) {
		activity.codeIcon.setImageBitmap(bitmap);
	}
}
