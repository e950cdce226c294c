/*
 * Click handler for the notice dialog of the web page activity; it dismisses that activity's
 * dialog only while the dialog is still showing.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.view.View;

class NoticeDialogDismissListener implements View.OnClickListener {
	final RegisteredWebviewActivity activity;
	NoticeDialogDismissListener(RegisteredWebviewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
	}
}
