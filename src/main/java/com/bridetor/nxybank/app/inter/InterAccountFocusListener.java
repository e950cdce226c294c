/*
 * Switches the payee-name underline between the focus and normal drawables as the field gains or
 * loses focus, while the icon is set to the same selected drawable in both cases.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款账户名监听类
 */
class InterAccountFocusListener implements OnFocusChangeListener {
	final InterActivity activity;
	
	InterAccountFocusListener(InterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		if (arg1) {
			activity.accNameIcon.setBackgroundResource(DrawableIds.acc_icon_select);
			activity.accNameLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.accNameIcon.setBackgroundResource(DrawableIds.acc_icon_select);
			activity.accNameLine.setBackgroundResource(DrawableIds.input_normal);
		}

	}

}
