/*
 * Switches the payee-account underline between the focused and normal drawables as the field gains
 * or loses focus.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款账号：下划线随焦点变化
 */
class InputFocusListener implements View.OnFocusChangeListener {
	final InnerTransferActivity activity;

	InputFocusListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Reads recAccountLine from the activity on each call, so that view must exist before
		// focus changes.
		activity.recAccountLine.setBackgroundResource(hasFocus ? DrawableIds.input_focus : DrawableIds.input_normal);
	}
}
