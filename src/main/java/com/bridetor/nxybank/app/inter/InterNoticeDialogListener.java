/*
 * Closes the notice dialog that InterBackCallback opens, through DialogUtil's static dismiss, when
 * its button is clicked.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnClickListener;

import com.common.view.DialogUtil;

/**
 * 提示框回调
 */
class InterNoticeDialogListener implements OnClickListener {

	final InterBackCallback owner;
	InterNoticeDialogListener(InterBackCallback owner){this.owner = owner;}
	
	@Override
	public void onClick(View arg0) {
		DialogUtil.dismiss();
		
	}

}
