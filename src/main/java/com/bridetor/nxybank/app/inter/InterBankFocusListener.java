/*
 * Toggles payRemLine between the focus and normal drawables as its field gains or loses focus, the
 * same highlight pattern the other input listeners use.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

class InterBankFocusListener implements OnFocusChangeListener {
	final InterActivity activity;
	
	InterBankFocusListener(InterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		if (arg1) {
			activity.payRemLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.payRemLine.setBackgroundResource(DrawableIds.input_normal);
		}

	}

}
