/*
 * Switches the submit screen's SMS code row background between the focus and normal drawables as
 * the code input gains or loses focus.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 短信验证码输入项焦点切换响应 
 */
class SecondFieldFocusListener implements OnFocusChangeListener {
	
	final ExternalTransferSubmitActivity activity;

	SecondFieldFocusListener(ExternalTransferSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.smsCodeLayout.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.smsCodeLayout.setBackgroundResource(DrawableIds.input_normal);
		}
	}

	
	
}
