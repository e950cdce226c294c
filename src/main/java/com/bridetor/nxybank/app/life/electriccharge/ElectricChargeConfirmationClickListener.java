/*
 * Checks the confirmation form, builds the first-step fee-charge request and sends it, handing the
 * reply to ElectricChargeConfirmationStepResponseHandler. The chosen account is read both from the
 * activity's payMoney and serialNumber fields and from SessionStore at selectedAccountIndex.
 * ElectricChargeConfirmationSelectListener sets both of these. The intent extras supply the fee
 * number and message values. The activity's openBank and balance are set here so that the reply
 * handler can forward them to the next screen.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.view.View;

import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class ElectricChargeConfirmationClickListener implements View.OnClickListener {
	final ElectricChargeConfirmationActivity activity;
	ElectricChargeConfirmationClickListener(ElectricChargeConfirmationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// When the account spinner reports no selection, a toast is shown and nothing is sent.
		if (!activity.paymentAccountSpinner.getSelected()) {
			ToastHelper.showSuccess(activity, "请先选择账户");
			return;
		}
		// A failed amount check returns here, before the extras are read and before any request is
		// built.
		if (!InputValidator.validate(activity, activity.paymentAmountEdit, 5)) {
			return;
		}
		Bundle bundle = activity.getIntent().getExtras();
		List<NameValuePair> paramPars = new ArrayList<NameValuePair>();
		paramPars.add(new BasicNameValuePair("feeCode", "100052"));
		paramPars.add(new BasicNameValuePair("feeNo", bundle.getString("feeNo")));
		paramPars.add(new BasicNameValuePair("backup1", bundle.getString("msgValue")));
		paramPars.add(new BasicNameValuePair("payAccount", activity.payMoney));
		paramPars.add(new BasicNameValuePair("customerName", SessionStore.accountList.get(
						SessionStore.selectedAccountIndex).get("accountName")));
		// A fixed fraction is appended to the entered amount, so 50 is sent as 50.00.
		paramPars.add(new BasicNameValuePair("payAmount", activity.paymentAmountEdit.getText().toString() + ".00"));
		paramPars.add(new BasicNameValuePair("currencyType", "CNY"));
		paramPars.add(new BasicNameValuePair("branchId", SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("openBranch")));
		paramPars.add(new BasicNameValuePair("msgDesc",bundle.getString("msgDesc")));
		paramPars.add(new BasicNameValuePair("msgValue",bundle.getString("msgValue")));
		paramPars.add(new BasicNameValuePair("registMedium", activity.serialNumber));
		Logger.error("dev", "电号    " + bundle.getString("feeNo"));
		Logger.error("dev", "开户行    " + SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("branchName"));
		Logger.error("dev", "用户名    " + SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("accountName"));
		Logger.error("dev", "卡账号    " + activity.serialNumber);
		Logger.error("dev", "bankid    " + SessionStore.accountList.get(SessionStore.selectedAccountIndex).get("openBranch"));
		Logger.error("dev", "msgDesc    " + bundle.getString("msgDesc"));
		Logger.error("dev", "msgValue    " + bundle.getString("msgValue"));
		Logger.error("dev", "payAmount    " + AmountFormatter.format(activity.paymentAmountEdit.getText().toString()));
		Logger.error("dev", "payAmount    " + activity.paymentAmountEdit.getText().toString());
		
		if (bundle != null) {
			// openBank and balance are copied from the extras here, and the reply handler later
			// writes them into the next bundle under powerSupplyName and city.
			activity.openBank = bundle.getString("powerSupplyName");
		}
		activity.balance = bundle.getString("city");
		
		HttpRequest request = new HttpRequest();
		request.send(activity, "iosFeeChargeStep1.do", paramPars);
		// The handler gets this listener so it can reach the activity when the reply arrives.
		request.execute(new ElectricChargeConfirmationStepResponseHandler(this));
	}
}
