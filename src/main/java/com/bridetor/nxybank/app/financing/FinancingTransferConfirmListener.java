/*
 * Handles the confirm button of the transfer dialog on FinancingTransitorilyLonginquityYiActivity.
 * It dismisses the dialog, fills the supplied bundle with the transfer details and opens
 * FinancingTransitorilyLonginquityErActivity. periodAndBalance holds the saving period at index 0
 * and the formatted fixed balance at index 1.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.view.DialogUtil;

class FinancingTransferConfirmListener implements View.OnClickListener {

	private final String[] periodAndBalance;
	private final Bundle bundle;

    final FinancingTransitorilyLonginquityYiActivity activity;

    FinancingTransferConfirmListener(FinancingTransitorilyLonginquityYiActivity activity, String[] periodAndBalance, Bundle bundle) {
        this.activity = activity;
		this.periodAndBalance = periodAndBalance;
		this.bundle = bundle;
    }
	
	@Override
	public void onClick(View arg0) {
		DialogUtil.dismiss();
		// 按转出金额与定期余额的大小确定操作类型
		if (Double.parseDouble(activity.transferAmount) * 100 < Double
				.parseDouble(AmountFormatter
						.unformat(periodAndBalance[1])) * 100) {
			bundle.putString(
					"operationType", "1");
		} else if (Double.parseDouble(activity.transferAmount) * 100 == Double
				.parseDouble(AmountFormatter
						.unformat(periodAndBalance[1])) * 100) {
			bundle.putString(
					"operationType", "2");
		} else {
			bundle.putString(
					"operationType", "");
		}
		bundle.putString(
				"businessMoney", activity.transferAmount);
		bundle.putString(
				"currentAccountNo",
				activity.currentAccountNo);
		// gotoAccountNo gets the same current account number as currentAccountNo.
		bundle.putString(
				"gotoAccountNo",
				activity.currentAccountNo);
		bundle.putString(
				"savePeriod", periodAndBalance[0]);
		// A selection of -1 falls back to the first account, so accountList must hold at least one
		// entry.
		int i = activity.accountSpinner
				.getSeletedItem();
		if (i == -1) {
			i = 0;
		}
		bundle.putString(
				"currencyType",
				((FinancingZhouZhouLeAccount) activity.accountList.get(i))
						.getCurrencyType());
		bundle.putString(
				"accountName", activity.accountName);
		bundle.putString(
				"openBranch", activity.openBranch);
		bundle.putString("subAccountNo",
				((FinancingZhouZhouLeAccount) activity.accountList.get(i)).getSubAccountNo());
		bundle.putString("fixedBalance",
				AmountFormatter.unformat(periodAndBalance[1]));
		ActivityNavigator
				.startWithBundle(activity,
						FinancingTransitorilyLonginquityErActivity.class,
						bundle);
	}
}
