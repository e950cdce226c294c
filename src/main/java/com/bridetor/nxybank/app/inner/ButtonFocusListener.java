/*
 * Swaps the payee-name icon and its underline between the selected and normal drawables of
 * InnerTransferActivity as the name field gains or loses focus.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款人户名：图标和下划线随焦点变化
 */
class ButtonFocusListener implements View.OnFocusChangeListener {
	/**
	 * The screen whose accNameIcon and accNameLine are restyled. Both views must be set before the
	 * first focus change.
	 */
	final InnerTransferActivity activity;

	ButtonFocusListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.accNameIcon.setBackgroundResource(DrawableIds.acc_icon_select);
			activity.accNameLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.accNameIcon.setBackgroundResource(DrawableIds.acc_icon_normal);
			activity.accNameLine.setBackgroundResource(DrawableIds.input_normal);
		}
	}
}
