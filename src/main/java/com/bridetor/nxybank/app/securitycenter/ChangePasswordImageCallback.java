/*
 * Receives a bitmap and shows it in the change-password screen's code image view; the integer
 * argument is ignored.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.graphics.Bitmap;

import com.common.base.BitmapCallback;

//验证码图片
class ChangePasswordImageCallback implements BitmapCallback {
	final SecurityChangePasswordActivity activity;

	ChangePasswordImageCallback(SecurityChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmap(Bitmap bitmap, Integer i) {
		activity.codeIcon.setImageBitmap(bitmap);
	}
}
