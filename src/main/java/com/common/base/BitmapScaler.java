package com.common.base;

import android.graphics.Bitmap;

/** Resizes a bitmap by a factor. */
public class BitmapScaler {
	/** The bitmap scaled by factor; unchanged when there is nothing to scale. */
	public static Bitmap scale(Bitmap bitmap, float factor) {
		if (bitmap == null || factor <= 0 || factor == 1) {
			return bitmap;
		}
		int w = Math.max(1, Math.round(bitmap.getWidth() * factor));
		int h = Math.max(1, Math.round(bitmap.getHeight() * factor));
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}
}
