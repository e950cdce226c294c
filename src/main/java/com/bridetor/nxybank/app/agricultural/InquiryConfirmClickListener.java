/*
 * Builds the extras for the submit screen when the inquiry is confirmed. Form values are copied
 * from the incoming intent, and payer details come from the SessionStore account at
 * selectedAccountIndex. Fee and challenge come from what ChargeFeeCallback stored, and a few
 * fields are fixed constants. TransferSubmitClickListener reads this Bundle back from its own
 * intent and posts it.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;

class InquiryConfirmClickListener implements View.OnClickListener {
	final AgriculturalInquiryActivity activity;

	InquiryConfirmClickListener(AgriculturalInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent interTransferIntent = activity.getIntent();
		Bundle data = new Bundle();
		data.putString("payAmount",
				interTransferIntent.getStringExtra("payAmount"));
		data.putString("recAccount",
				interTransferIntent.getStringExtra("recAccount"));
		data.putString("recAccountName",
				interTransferIntent.getStringExtra("recAccountName"));
		data.putString("recAccountOpenBank",
				interTransferIntent.getStringExtra("recAccountOpenBank"));
		data.putString("unionBankNo",
				interTransferIntent.getStringExtra("unionBankNo"));
		// Relies on selectedAccountIndex, set when the banner page changes, being a valid index
		// into accountList.
		data.putString("payAccount", SessionStore.accountList.get(
				SessionStore.selectedAccountIndex).get("accountNo"));
		// These fixed flags are forwarded unchanged as request parameters by the submit step.
		data.putString("urgentFlag", "1");
		data.putString("channelFlag", "4");
		data.putString("customerName", SessionStore.getValue("customerNameCN"));
		data.putString(
				"accountOpenBankName",
				SessionStore.accountList.get(SessionStore.selectedAccountIndex)
						.get("branchName"));
		data.putString(
				"accountOpenBank",
				SessionStore.accountList.get(SessionStore.selectedAccountIndex)
						.get("openBranch"));
		data.putString("payRem", interTransferIntent.getStringExtra("payRem"));
		// payUse is a fixed label here rather than a value read from the incoming intent.
		data.putString("payUse", "还款");
		// recAccountNo holds the reply's chargeFee and payAccountNo its challenge, so the keys
		// match the reply's names again.
		data.putString("chargeFee", activity.recAccountNo);
		data.putString("challenge", activity.payAccountNo);
		data.putString("recAddRecBook",
				interTransferIntent.getStringExtra("recAddRecBook"));
		data.putString("recPhoneNum",
				interTransferIntent.getStringExtra("recPhoneNum"));
		ActivityNavigator.openWithExtras(activity,
				AgriculturalSubmitActivity.class, data);
	}

}
