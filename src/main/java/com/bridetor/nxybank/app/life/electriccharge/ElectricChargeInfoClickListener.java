/*
 * When clicked, copies the charge details held on ElectricChargeInfoActivity into a bundle, starts
 * ElectricChargePaymentActivity with it, and then logs the values.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.common.logging.Logger;

class ElectricChargeInfoClickListener implements View.OnClickListener {
	final ElectricChargeInfoActivity activity;
	ElectricChargeInfoClickListener(ElectricChargeInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// The cityName key carries the activity's city field.
		bundle.putString("cityName", activity.city);
		bundle.putString("feeCode", activity.feeCode);
		bundle.putString("feeNo", activity.feeNo);
		bundle.putString("accountNo", activity.accountNo);
		bundle.putString("accountName", activity.accountName);
		bundle.putString("openBank", activity.openBank);
		bundle.putString("powerSupplyName", activity.powerSupplyName);
		// The currency unit is stripped so only the number is passed, so "100.00元" becomes
		// "100.00". payMoney must be non-null here.
		bundle.putString("payMoney", activity.payMoney.replace("元", "").trim());
		bundle.putString("challenge", activity.challenge);
		
		ActivityNavigator.start(activity, ElectricChargePaymentActivity.class, bundle);
		
		Logger.error("dev", "cityName  "+activity.city);
		Logger.error("dev", "feeCode  "+activity.feeCode);
		Logger.error("dev", "feeNo  "+activity.feeNo);
		Logger.error("dev", "accountNo  "+activity.accountNo);
		Logger.error("dev", "accountNameStr  "+activity.accountName);
		Logger.error("dev", "powerSupplyName  "+activity.powerSupplyName);
		Logger.error("dev", "payMoneyStr  "+activity.payMoney);
		Logger.error("dev", "challenge  "+activity.challenge);
	}
}
