/*
 * Highlights recAccountLine while its field has focus and restores the normal drawable when focus
 * leaves.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 收款账号监听类
 */
class InterNameFocusListener implements OnFocusChangeListener {
	final InterActivity activity;
	
	InterNameFocusListener(InterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		if (arg1) {
			activity.recAccountLine.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.recAccountLine.setBackgroundResource(DrawableIds.input_normal);
		}

	}

}
