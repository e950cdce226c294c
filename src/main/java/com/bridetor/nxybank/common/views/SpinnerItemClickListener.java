/*
 * Records a tapped row as the SpinnerViewOnMain selection: it closes the DialogUtil dialog first,
 * sets the selected flag and position, and then tells the optional listener.
 */
package com.bridetor.nxybank.common.views;

import android.view.View;
import android.widget.AdapterView;

import com.common.view.DialogUtil;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

	final SpinnerViewOnMain spinnerViewOnMain;

	SpinnerItemClickListener(SpinnerViewOnMain spinnerViewOnMain) {
		this.spinnerViewOnMain = spinnerViewOnMain;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		DialogUtil.dismiss();
		spinnerViewOnMain.itemSelected = true;
		spinnerViewOnMain.selectedPosition = paramInt;
		// The position is stored even when no listener is set.
		if (spinnerViewOnMain.onItemSelectedListener != null) {
			spinnerViewOnMain.onItemSelectedListener.onItemSelected(paramInt);
		}
	}
}
