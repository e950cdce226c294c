/*
 * Switches the background of the activity's dynamicPassLine view between the focused and normal
 * input drawables as the watched view gains or loses focus.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class FirstFieldFocusListener implements View.OnFocusChangeListener {
	final AgriculturalSubmitActivity activity;

	FirstFieldFocusListener(AgriculturalSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.dynamicPassLine
					.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.dynamicPassLine
					.setBackgroundResource(DrawableIds.input_normal);
		}
	}

}
