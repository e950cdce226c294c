/*
 * Button listener for the alert dialog shown by MenuItemClickListener2; a click only dismisses the
 * dialog, and the stored menuListener is never read.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

class DismissClickListener implements View.OnClickListener {
	final MenuItemClickListener2 menuListener;

	DismissClickListener(MenuItemClickListener2 menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismissDialog();
	}
}
