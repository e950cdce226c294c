/*
 * Mirrors the focus of the watched view onto confirmCodeLine: gaining focus gives the line the
 * focus background, and losing focus restores the normal one, so the line always matches the last
 * focus event.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class FocusBackgroundListener implements View.OnFocusChangeListener {

	final GardenSubmitActivity activity;

	FocusBackgroundListener(GardenSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.confirmCodeLine
					.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.confirmCodeLine
					.setBackgroundResource(DrawableIds.input_normal);
		}
	}
}
