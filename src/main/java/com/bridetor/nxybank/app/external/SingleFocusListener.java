/*
 * Highlights the amount row (amountLayout) of the transfer activity while the input it is attached
 * to has focus, and restores the normal drawable when focus leaves.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 输入项焦点切换响应 
 */
class SingleFocusListener implements OnFocusChangeListener {
	
	
	
	final ExternalTransferActivity activity;
	SingleFocusListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.amountLayout.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.amountLayout.setBackgroundResource(DrawableIds.input_normal);
		}
	}
	
	
}
