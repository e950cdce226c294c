/*
 * Dismisses through the static DialogUtil.dismiss, so no dialog reference is needed. The clicked
 * view is not examined.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.view.View;

import com.common.view.DialogUtil;

/**
 * The payment error notice's button: closes it.
 */
class PayErrorDialogListener implements View.OnClickListener {
	final PayResultCallback callback;

	PayErrorDialogListener(PayResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		DialogUtil.dismiss();
	}
}
