/*
 * Opens PayeeInstitutionsInqueryActivity with no extras or request code. The chosen bank is read
 * back through SessionStore, where TransferConfirmClickListener checks bankSelected and reads
 * transferInfo.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeInstitutionsInqueryActivity;

/**
 * 开户行：打开所属机构列表，选中的银行写入会话
 */
class PayeeInstitutionClickListener implements View.OnClickListener {

	final ExternalTransferActivity activity;

	PayeeInstitutionClickListener(ExternalTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.start(activity, PayeeInstitutionsInqueryActivity.class);
	}
}
