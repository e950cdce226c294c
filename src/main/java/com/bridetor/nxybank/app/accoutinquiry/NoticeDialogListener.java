/*
 * Closes the dialog currently shown through DialogUtil when its button is clicked, using the
 * static DialogUtil.dismiss call.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;

import com.common.view.DialogUtil;

class NoticeDialogListener implements View.OnClickListener {
	final AccountInquiryTitleListener myAccountInquiryTitleListener;

	NoticeDialogListener(AccountInquiryTitleListener myAccountInquiryTitleListener) {
		this.myAccountInquiryTitleListener = myAccountInquiryTitleListener;
	}

	@Override
	public void onClick(View v) {
		 DialogUtil.dismiss();
		
	}
}
