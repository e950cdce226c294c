/*
 * Handles the next-step button on FixPhoneSecondOKActivity. It checks that the account, balance,
 * payment number, customer name, amount due and phone balance views all hold text, stopping at the
 * first empty one with a toast. It then merges the extras received from the main screen with
 * fields filled by the fee and account callbacks into a Bundle and opens FixPhoneThirActivity.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

class NextStepClickListener implements View.OnClickListener {

	final FixPhoneSecondOKActivity activity;

	NextStepClickListener(FixPhoneSecondOKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The checks read the displayed views rather than the fields, so any callback that left a
		// view blank blocks this step.
		if (TextUtils.isEmpty(activity.accountSpinner.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "没有获取到缴费账户！");
			return;
		}

		if (TextUtils.isEmpty(activity.canUseMoneyView.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "没有获取到账户余额！");
			return;
		}
		if (TextUtils.isEmpty(activity.paymentNumView.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "缴费编号为空！");
			return;
		}

		if (TextUtils.isEmpty(activity.payFixPhoneNameView.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "没有获取到客户姓名！");
			return;
		}
		if (TextUtils.isEmpty(activity.amountView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到欠费金额！");
			return;
		}
		if (TextUtils.isEmpty(activity.fixPhoneBalanceView.getText().toString()
				.trim())) {
			ToastHelper.showSuccess(activity, "没有获取到固定电话费余额！");
			return;
		}
		// 获取上一个页面的传过来的值
		Intent result = activity.getIntent();
		// Only the btnfixphoneSec view opens the next screen; any other view using this listener
		// passes the checks and then does nothing more.
		if (v.getId() == ViewIds.btnfixphoneSec) {

			Bundle extras = new Bundle();
			// 账户下拉框当前选中的位置
			int index = activity.accountSpinner.getSeletedItem();
			if (index == -1) {
				index = 0;
			}
			extras.putString("cityCode", result.getStringExtra("cityCode"));
			//账户
			extras.putString("payAccount",
					activity.accountNumbers.get(index).toString());
			extras.putString("taxPayNm", result.getStringExtra("paymentNum"));
			extras.putString("contractNo", activity.payerCode);
			extras.putString("customerName", activity.payerExtra);
			//金额
			extras.putString("payAmount",
					AmountFormatter.format(String.valueOf(Float
							.parseFloat(activity.payerRegion) / 100)).replace(
							"元", "").replace(",", ""));
			extras.putString("payAmount1", activity.payerRegion);
			extras.putString("balance", activity.payerNote);
			extras.putString("currencyType", activity.paymentNumber);
			extras.putString("companyName",
					result.getStringExtra("companyName"));
			extras.putString("chargeItem", result.getStringExtra("chargeItem"));
			extras.putString("platForm", result.getStringExtra("platForm"));
			extras.putString("feeFlag", result.getStringExtra("feeFlag"));
			extras.putString("flag", result.getStringExtra("flag"));
			extras.putString("registMedium", activity.registMedium);
			System.out.println("payAmount22222222" + activity.payerRegion);
			ActivityNavigator.start(activity, FixPhoneThirActivity.class,
					extras);

		}

	}
}
