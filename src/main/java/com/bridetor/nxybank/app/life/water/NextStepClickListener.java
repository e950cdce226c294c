/*
 * Checks the second water-fee screen and opens WaterChargeThirActivity with everything the payment
 * needs. It refuses to continue, with a toast, while any of six shown values is blank, which
 * catches balance or bill replies that have not arrived or did not parse. It then builds a fresh
 * bundle from the activity's fields, the original intent extras and the platform found in
 * chargeItemList.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.view.ToastHelper;

import java.util.Map;

class NextStepClickListener implements android.view.View.OnClickListener {
	final WaterChargeSecondActivity activity;

	NextStepClickListener(WaterChargeSecondActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Checks run in screen order and return at the first blank view, so each click shows at
		// most one message.
		if (TextUtils.isEmpty(activity.accountSpinner.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到缴费账户！");
			return;
		}
		if (TextUtils.isEmpty(activity.balanceView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到账户余额！");
			return;
		}
		if (TextUtils.isEmpty(activity.paymentNumView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "缴费编号为空！");
			return;
		}
		if (TextUtils.isEmpty(activity.customerNameView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到客户姓名！");
			return;
		}
		// Passing this check also means payAmount is set, since the arrears view is only filled
		// from a non-empty payAmount.
		if (TextUtils.isEmpty(activity.arrearsView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到欠费金额！");
			return;
		}
		if (TextUtils.isEmpty(activity.waterBalanceView.getText().toString().trim())) {
			ToastHelper.showSuccess(activity, "没有获取到水费余额！");
			return;
		}
		Bundle bundle = activity.getIntent().getExtras();
		Bundle secondBundle = new Bundle();
		secondBundle.putString("accountNo", activity.selectedAccountNo);
		secondBundle.putString("customerName", activity.customerName);
		secondBundle.putString("taxPayNm", activity.paymentNumView.getText().toString());
		secondBundle.putString("companyName", activity.companyName);
		// Same scaling as ChargeFeeCallback, so 1050 becomes 10.5. Any 元 and thousands comma in the
		// formatted text are removed so the next screen gets a plain amount.
		secondBundle.putString("payAmount",AmountFormatter.format(((Float.parseFloat(activity.payAmount)/100)+""))
				.replace("元","").replace(",",""));	
		secondBundle.putString("chargeItem", bundle.getString("chargeItem"));
		// chargeItemList holds the city's water charge items; the chosen one's platform is used,
		// or "" (as the bill query sends) when the list does not hold it.
		String platForm = "";
		// When several entries match the chosen chargeItem, the last one's platform is kept.
		for (Object item : activity.chargeItemList) {
			if (((Map) item).get("chargeItem").equals(bundle.getString("chargeItem"))) {
				platForm = (String) ((Map) item).get("platForm");
			}
		}
		secondBundle.putString("platForm", platForm);
		secondBundle.putString("currencyType", activity.currencyType);
		secondBundle.putString("contractNo", activity.contractNo);
		secondBundle.putString("registMedium", activity.registMedium);
		secondBundle.putString("cityCode", bundle.getString("cityCode"));
		secondBundle.putString("balance", activity.balance);
		// flag and feeFlag are passed through unchanged from this screen's own extras.
		secondBundle.putString("flag",bundle.getString("flag"));
		
		//手续费标志
		secondBundle.putString("feeFlag", bundle.getString("feeFlag"));
		System.out.println("手续费标志1===="+bundle.getString("feeFlag"));
		
		ActivityNavigator.open(activity, WaterChargeThirActivity.class, secondBundle);
	}
}
