/*
 * Receives the loaded ad bitmap and, when one arrives, wraps it in a drawable and sets it as the
 * ad layout's background.
 */
package com.bridetor.nxybank.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.common.base.BitmapCallback;

/**
 * 获取广告图片的回调方法
 */
class AdImageCallback implements BitmapCallback {

	final ADActivity activity;

	AdImageCallback(ADActivity paramp) {
		this.activity = paramp;
	}

	@Override
	public void onBitmapLoaded(Bitmap paramBitmap, Integer paramInteger) {
		// A null bitmap leaves the current background as it was.
		if (paramBitmap != null) {
			BitmapDrawable localBitmapDrawable = new BitmapDrawable(paramBitmap);
			this.activity.adLayout.setBackground(localBitmapDrawable);
		}
	}
}
