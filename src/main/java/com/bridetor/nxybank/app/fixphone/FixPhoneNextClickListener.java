/*
 * Validates the main screen's inputs when next is pressed. If all checks pass, it opens the
 * confirmation screen with the account and payment number.
 */
package com.bridetor.nxybank.app.fixphone;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

class FixPhoneNextClickListener implements View.OnClickListener {

	final FixPhoneMainActivity activity;
	
	FixPhoneNextClickListener(FixPhoneMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Checks run in order and stop at the first failure: city, account, empty number, then
		// length.
		if ("".equals(activity.citySpinner.getText().toString())) {
			ToastHelper.showSuccess(activity, "请选择所属城市！");
		} else if ("".equals(activity.accountSpinner.getText().toString())) {
			ToastHelper.showSuccess(activity, "请选择付款账户！");
			} else if ("".equals(activity.paymentNumInput.getText().toString())) {
				ToastHelper.showSuccess(activity, "请输入缴费编号！");
			}else if(!(activity.paymentNumInput.length()>=6 && activity.paymentNumInput.length() <=12)){
				ToastHelper.showSuccess(activity, "请输入6-12位缴费编号！");
			}else{
			if(v.getId()==ViewIds.btnfixphoneNext){
				Bundle bundle = new Bundle();
				
				int sloid = activity.accountSpinner.getSeletedItem();
				// No selection (-1) means the default first account shown at start.
				if(sloid == -1){
					sloid = 0;
				}
				// These keys must match the ones read by FixPhoneSecondOKActivity.
				bundle.putString("payAccount", activity.accountNos.get(sloid).toString());
				bundle.putString("paymentNum", activity.paymentNumInput.getText().toString());
				ActivityNavigator.open(activity, FixPhoneSecondOKActivity.class, bundle);
			}
		}
	}

}
