/*
 * Toggles the SpinnerViewOnMain popup on click: it dismisses the popup when popupShowing is set
 * and otherwise calls showPopup, so popupShowing must track the popup's real state.
 */
package com.bridetor.nxybank.common.views;

import android.view.View;

class SpinnerClickListener implements View.OnClickListener {

	final SpinnerViewOnMain spinnerViewOnMain;

	SpinnerClickListener(SpinnerViewOnMain spinnerViewOnMain) {
		this.spinnerViewOnMain = spinnerViewOnMain;
	}

	@Override
	public void onClick(View paramView) {
		// 已展开则收起，否则展开
		if (spinnerViewOnMain.popupShowing)
			spinnerViewOnMain.popup.dismiss();
		else
			spinnerViewOnMain.showPopup();
	}
}
