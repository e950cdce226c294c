/*
 * Fits a loaded bitmap to the width of confirmCodeIcon and shows it there.
 */
package com.bridetor.nxybank.app.agricultural;

import android.graphics.Bitmap;

import com.common.base.BitmapCallback;
import com.common.base.BitmapScaler;

class QrBitmapScaleCallback implements BitmapCallback {
	final AgriculturalSubmitActivity activity;

	QrBitmapScaleCallback(AgriculturalSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Bitmap bitmap, Integer position) {
		// The float cast keeps the ratio fractional: a 200px image in a 150px view scales by 0.75,
		// where integer division would give 0.
		activity.confirmCodeIcon.setImageBitmap(BitmapScaler
				.scale(bitmap, (float) activity.confirmCodeIcon.getWidth()
						/ bitmap.getWidth()));
	}

}
