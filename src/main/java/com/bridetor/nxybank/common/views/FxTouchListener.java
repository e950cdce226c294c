/*
 * Touch handler bound to an FxService that returns false for every event, so no touch is consumed
 * here and the view's own handling still runs.
 */
package com.bridetor.nxybank.common.views;

import android.view.MotionEvent;
import android.view.View;

class FxTouchListener implements View.OnTouchListener {

	final FxService fxService;

	FxTouchListener(FxService fxService) {
		this.fxService = fxService;
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		return false;
	}

}
