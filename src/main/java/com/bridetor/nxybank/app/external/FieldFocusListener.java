/*
 * Highlights the extra-information row (fieldLayout) of the transfer activity while its input has
 * focus, and restores the normal background when focus leaves.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 附加信息输入项焦点切换响应 
 */
class FieldFocusListener implements OnFocusChangeListener {
	
	final ExternalTransferActivity activity;

	FieldFocusListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.fieldLayout.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.fieldLayout.setBackgroundResource(DrawableIds.input_normal);
		}
	}
	
	
}
