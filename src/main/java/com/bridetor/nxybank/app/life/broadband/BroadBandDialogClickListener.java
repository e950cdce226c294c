/*
 * Button listener for the title bar's notice dialog; a click dismisses the dialog through
 * DialogUtil.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.view.View;

import com.common.view.DialogUtil;

class BroadBandDialogClickListener implements View.OnClickListener{
	
	final BroadBandTitleBarListener listener;
	
	BroadBandDialogClickListener(BroadBandTitleBarListener listener){
		this.listener=listener;
	}
	

	@Override
	public void onClick(View view) {
		DialogUtil.dismissDialog();
	}
}
