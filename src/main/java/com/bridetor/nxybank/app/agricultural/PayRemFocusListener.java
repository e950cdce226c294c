/*
 * Recolours the remark field's underline as it gains or loses focus.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * 备注：下划线随焦点切换
 */
class PayRemFocusListener implements View.OnFocusChangeListener {
	final AgriculturalActivity activity;

	PayRemFocusListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.payRemLine.setBackgroundResource(hasFocus ? DrawableIds.input_focus : DrawableIds.input_normal);
	}
}
