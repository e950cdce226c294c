/*
 * Click handler that stops the FxService it was built with, whichever view was clicked.
 */
package com.bridetor.nxybank.common.views;

import android.view.View;

class FxCloseListener implements View.OnClickListener {

	final FxService fxService;

	FxCloseListener(FxService fxService) {
		this.fxService = fxService;
	}

	@Override
	public void onClick(View v) {
		fxService.stopSelf();
	}

}
