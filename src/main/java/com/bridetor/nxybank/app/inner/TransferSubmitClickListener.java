/*
 * Validates the in-bank transfer form in a fixed order when the user presses "next". Only the
 * first failing check shows a toast. When every check passes, it puts the form values in a bundle,
 * records the save-payee toggle in SessionStore and opens InnerTransferInquiryActivity.
 */
package com.bridetor.nxybank.app.inner;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.StringIds;

/**
 * 下一步：检查收款人、金额、用途、账户状态和手机号，再打开确认页
 */
class TransferSubmitClickListener implements View.OnClickListener {
	final InnerTransferActivity activity;

	TransferSubmitClickListener(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String recAccount = activity.recAccountEdit.getText().toString();
		String phoneNo = activity.phoneEdit.getText().toString().trim();
		// The account is not trimmed, so spaces count toward the 6 to 32 length rule and make ""
		// fail this test.
		if ("".equals(recAccount)) {
			ToastHelper.showSuccess(activity, "账号不能为空！");
		} else if (recAccount.length() < 6 || recAccount.length() > 32) {
			ToastHelper.showSuccess(activity, "请输入6-32位的收款账号！");
		} else if (!InputValidator.validate(activity, activity.accNameEdit, 9, "账户名称")) {
		} else if (!InputValidator.validate(activity, activity.payAmountEdit, 5, "转账金额")) {
		} else if (activity.balance < Double.valueOf(activity.payAmountEdit.getText().toString())) {
			ToastHelper.showSuccess(activity, activity.getString(StringIds.abalance_not_engough));
		} else if (Double.valueOf(activity.payAmountEdit.getText().toString()) > 999999999999.00) {
			ToastHelper.showSuccess(activity, "转账金额不能超过999,999,999,999.00元！");
		} else if (activity.payUseSpinner.getAdapter().isEmpty()) {
			ToastHelper.showSuccess(activity, "请选择用途！");
		} else if (!"正常".equals(SessionStore.describeStatus(SessionStore.accounts.get(SessionStore.accountIndex).get("accountStat")))) {
			ToastHelper.showSuccess(activity, activity.getString(StringIds.account_state));
		} else if (!"".equals(phoneNo) && !InnerTransferActivity.isValidPhone(phoneNo)) {
			ToastHelper.showSuccess(activity, "请输入正确的手机号码！");
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("recAccountName", activity.accNameEdit.getText().toString());
			bundle.putString("recAccount", recAccount);
			bundle.putString("payAmount", activity.payAmountEdit.getText().toString());
			bundle.putString("payUse", (String) activity.payUseSpinner.getSelectedItem());
			bundle.putString("payRem", activity.payRemEdit.getText().toString());
			// "0000" 表示未填手机号，提交时不上送
			bundle.putString("phoneNo", "".equals(phoneNo) ? "0000" : phoneNo);
			// 成功页据此把收款人存入常用收款人
			SessionStore.put("payeeTogglButtonChecked", activity.payeeToggle.isChecked() + "");
			ActivityNavigator.startActivity(activity, InnerTransferInquiryActivity.class, bundle);
		}
	}
}
