/*
 * Swaps dynamicPassLine between the focus and normal drawables as the password field gains or
 * loses focus, the same highlight pattern the other input listeners use.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 交易密码监听类
 */
class InterSubmitPasswordFocusListener implements OnFocusChangeListener {
	final InterSubmitActivity activity;
	
	InterSubmitPasswordFocusListener(InterSubmitActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasfoucus) {
		if (hasfoucus) {
			activity.dynamicPassLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.dynamicPassLine.setBackgroundResource(DrawableIds.input_normal);
		}

	}
}
