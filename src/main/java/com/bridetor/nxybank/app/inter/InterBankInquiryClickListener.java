/*
 * Opens PayeeBankInqueryActivity when clicked, passing no extras and no request code to
 * ActivityNavigator.start.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;
import android.view.View.OnClickListener;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeBankInqueryActivity;

/**
 * 查开户行
 */
class InterBankInquiryClickListener implements OnClickListener {
	final InterActivity activity;
	
	InterBankInquiryClickListener(InterActivity activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		ActivityNavigator.start(activity, PayeeBankInqueryActivity.class);
	}

}
