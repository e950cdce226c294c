/*
 * Opens the institution list for agricultural transfers; no request code is given, so no result
 * comes back through onActivityResult from this call.
 */
package com.bridetor.nxybank.app.agricultural;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeInstitutionsInqueryAgriculturalActivity;

/**
 * 开户机构：打开农信银机构列表
 */
class PayeeInstitutionClickListener implements View.OnClickListener {
	final AgriculturalActivity activity;

	PayeeInstitutionClickListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.start(activity, PayeeInstitutionsInqueryAgriculturalActivity.class);
	}
}
