/*
 * Switches the submit screen's password row background between the focus and normal drawables as
 * the password input gains or loses focus.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 交易密码输入项焦点切换响应 
 */
class FirstFieldFocusListener implements OnFocusChangeListener {
	
	final ExternalTransferSubmitActivity activity;

	FirstFieldFocusListener(ExternalTransferSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.passwordLayout.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.passwordLayout.setBackgroundResource(DrawableIds.input_normal);
		}
	}
	
	
}
