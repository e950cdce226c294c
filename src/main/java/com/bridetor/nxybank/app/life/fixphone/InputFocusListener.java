/*
 * Swaps confirmCodeLine's background between the focus and normal input drawables as the watched
 * field gains or loses focus, so the line shows whether the field is active.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class InputFocusListener implements View.OnFocusChangeListener {

	final FixPhoneSubmitActivity activity;

	InputFocusListener(FixPhoneSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_normal);
		}
	}
}
