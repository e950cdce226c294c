/*
 * Closes the notice dialog opened from the title bar; any click on it calls DialogUtil.dismiss and
 * does nothing else.
 */
package com.bridetor.nxybank.app.fixphone;

import android.view.View;

import com.common.view.DialogUtil;

class FixPhoneNoticeDialogListener implements View.OnClickListener {

	final FixPhoneMainTitleListener titleListener;
	
	FixPhoneNoticeDialogListener(FixPhoneMainTitleListener titleListener){
		this.titleListener = titleListener;
	}
	
	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
	}

}
