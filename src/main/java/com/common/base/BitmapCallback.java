package com.common.base;

import android.graphics.Bitmap;

/**
 * An image loaded by CaptchaLoader (null when it failed), with the caller's tag.
 * CaptchaLoader calls {@link #onBitmapLoaded}; each implementer writes one of the names.
 */
public interface BitmapCallback {
	default void onBitmapLoaded(Bitmap bitmap, Integer tag) {
		onBitmap(bitmap, tag);
	}

	default void onBitmap(Bitmap bitmap, Integer tag) {
		onResult(bitmap, tag);
	}

	default void onResult(Bitmap bitmap, Integer tag) {
	}
}
