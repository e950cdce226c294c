/*
 * Swaps confirmCodeLine between the focus and normal drawables as its field gains or loses focus,
 * the same highlight pattern the other input listeners use.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.bridetor.nxybank.DrawableIds;

/**
 * 验证码监听类
 */
class InterSubmitRemarkFocusListener implements OnFocusChangeListener {
	final InterSubmitActivity activity;
	
	InterSubmitRemarkFocusListener(InterSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasfoucus) {
		if(hasfoucus){
			activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_focus);
		}else {
			activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_normal);
		}
		
	}

}
