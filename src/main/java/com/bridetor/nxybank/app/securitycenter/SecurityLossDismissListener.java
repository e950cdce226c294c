/*
 * Closes the open dialog through DialogUtil's static dismiss, which takes no dialog reference, so
 * the clicked view is not needed.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.view.View;

import com.common.view.DialogUtil;

//对话框按钮点击后关闭对话框
class SecurityLossDismissListener implements View.OnClickListener {
	final SecurityLossDialogListener parent;

	SecurityLossDismissListener(SecurityLossDialogListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}
}
