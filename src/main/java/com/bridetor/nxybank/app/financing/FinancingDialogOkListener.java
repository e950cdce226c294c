/*
 * Click handler for the OK button of the financing notice dialog; a click only dismisses the
 * dialog shown through DialogUtil.
 */
package com.bridetor.nxybank.app.financing;

import android.view.View;

import com.common.view.DialogUtil;

class FinancingDialogOkListener implements View.OnClickListener {

    final FinancingMainCallback callback;

    FinancingDialogOkListener(FinancingMainCallback callback) {
        this.callback = callback;
    }
	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}
}
