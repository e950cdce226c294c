/*
 * Swaps the payee-name icon and underline between their selected and normal drawables as the field
 * gains or loses focus.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款人户名：图标和下划线随焦点切换
 */
class AccountFocusListener implements View.OnFocusChangeListener {
	final AgriculturalActivity activity;

	AccountFocusListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.accNameIcon.setBackgroundResource(hasFocus ? DrawableIds.acc_icon_select : DrawableIds.acc_icon_normal);
		activity.accNameLine.setBackgroundResource(hasFocus ? DrawableIds.input_focus : DrawableIds.input_normal);
	}
}
