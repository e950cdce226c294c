/*
 * Closes the add-account notice dialog through DialogUtil's static dismiss, which takes no dialog
 * reference.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.view.DialogUtil;

class AddAccountDismissListener implements View.OnClickListener {
	final AddAccountBackListener parent;

	AddAccountDismissListener(final AddAccountBackListener parent) {
		this.parent = parent;
	}


	@Override
	public void onClick(View view) {
		DialogUtil.dismiss();
		
	}
}
