/*
 * Swaps the account icon and the account row background between their selected and normal
 * drawables as the account input gains or loses focus. Both views are read from the owning
 * transfer activity.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 
 * 账户输入框焦点切换响应
 */
class AccountFocusListener implements OnFocusChangeListener {
	
	
	
	final ExternalTransferActivity activity;
	AccountFocusListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Each branch sets both views, so the icon and the row frame show the same focus state.
		if (hasFocus) {
			activity.accountIcon.setBackgroundResource(DrawableIds.acc_icon_select2);
			activity.accountLayout.setBackgroundResource(DrawableIds.input_focus);
		} else {
			activity.accountIcon.setBackgroundResource(DrawableIds.acc_icon_normal);
			activity.accountLayout.setBackgroundResource(DrawableIds.input_normal);
		}
	}
	
	
}
