/*
 * Validates the transfer form on AgriculturalActivity and, if every check passes, opens the
 * inquiry screen with the form's values. Checks run in a fixed order and return at the first
 * failure with a toast, so one tap shows at most one message. On success it saves the payee toggle
 * to SessionStore and passes a Bundle that InquiryConfirmClickListener later reads from its
 * intent.
 */
package com.bridetor.nxybank.app.agricultural;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.StringIds;

class TransferConfirmClickListener implements View.OnClickListener {
	final AgriculturalActivity activity;

	TransferConfirmClickListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.recAccount.getText().toString() == null
				|| "".equals(activity.recAccount.getText().toString())) {
			ToastHelper.showSuccess(activity, "账号不能为空！");
			return;
		}
		// Length counts characters, so a 5-character or 33-character account is refused while 6 to
		// 32 pass.
		if (activity.recAccount.getText().toString().length() < 6
				|| activity.recAccount.getText().toString().length() > 32) {
			ToastHelper.showSuccess(activity, "请输入6-32位的收款账号！");
			return;
		}
		if (!InputValidator.validate(activity, activity.accName, 9, "账户名称")) {
			return;
		}
		if ("".equals(activity.recAccountOpenBank.getText().toString())) {
			ToastHelper.showSuccess(activity, "请选择开户行！");
			return;
		}
		if (!InputValidator.validate(activity, activity.payAmount, 5, "转账金额")) {
			return;
		}
		// Parsing relies on InputValidator rule 5 having accepted the amount just before; an
		// amount of 0 or 0.00 is refused here.
		if (Double.valueOf(activity.payAmount.getText().toString()) <= 0) {
			ToastHelper.showSuccess(activity, "转账金额必须大于0.00元！");
			return;
		}
		// Stops when activity.fee is smaller than the amount: with fee 100.0, an amount of 150 is
		// refused and 100 passes.
		if (activity.fee < Double.valueOf(activity.payAmount.getText()
				.toString())) {
			ToastHelper.showSuccess(activity,
					activity.getString(StringIds.abalance_not_engough));
			return;
		}
		if (Double.valueOf(activity.payAmount.getText().toString()) > 999999999999.0) {
			ToastHelper.showSuccess(activity, "转账金额不能超过999,999,999,999.00元！");
			return;
		}
		if (activity.payUseSpinner.getAdapter().isEmpty()) {
			ToastHelper.showSuccess(activity, "请选择用途！");
			return;
		}
		// only accounts in normal state may transfer
		if (!"正常"
				.equals(SessionStore.normalize(SessionStore.accountList.get(
						SessionStore.selectedAccountIndex).get("accountStat")))) {
			ToastHelper.showSuccess(activity,
					activity.getString(StringIds.account_state));
			return;
		}
		// Stored as the text "true" or "false" from the toggle's checked state.
		SessionStore.setValue("payeeTogglButtonChecked",
				activity.payeeButton.isChecked()+"");
		Bundle data = new Bundle();
		data.putString("recAccountName", activity.accName.getText().toString());
		data.putString("recAccount", activity.recAccount.getText().toString());
		data.putString("payAmount", activity.payAmount.getText().toString());
		// The spinner's selected position indexes the interUseCode array, so that array must list
		// codes in the same order as the spinner's entries.
		data.putString(
				"payUseCode",
				activity.getResources().getStringArray(BankIds.interUseCode)[activity.payUseSpinner
						.getSelectedItemPosition()]);
		data.putString("payRem", activity.payRem.getText().toString());
		data.putString("chargeFee", activity.chargeFee.getText().toString());
		data.putString("recAccountOpenBank", activity.recAccountOpenBank
				.getText().toString());
		data.putString("unionBankNo", activity.unionBankNo);
		// The same toggle is sent as "1" when checked and "0" otherwise.
		data.putString("recAddRecBook", activity.payeeButton.isChecked() ? "1"
				: "0");
		data.putString("recPhoneNum", activity.phoneNumber.getText().toString());

		ActivityNavigator.openWithExtras(activity,
				AgriculturalInquiryActivity.class, data);
	}

}
