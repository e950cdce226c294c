/*
 * Recolours the receiving account's underline as the field gains or loses focus.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款账号：下划线随焦点切换
 */
class FieldFocusListener implements View.OnFocusChangeListener {
	final AgriculturalActivity activity;

	FieldFocusListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.recAccountLine.setBackgroundResource(hasFocus ? DrawableIds.input_focus : DrawableIds.input_normal);
	}
}
