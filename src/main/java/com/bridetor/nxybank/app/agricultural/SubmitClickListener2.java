/*
 * On click, asks the submit activity to load a new captcha image; nothing else happens here.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
	final AgriculturalSubmitActivity activity;

	SubmitClickListener2(AgriculturalSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadCaptchaImage();
	}

}
