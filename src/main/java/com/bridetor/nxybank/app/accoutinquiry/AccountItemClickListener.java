/*
 * Opens a detail screen for a tapped sub-account row. The row's data comes from the session's
 * sub-account list for the currently selected account, and the row's account type decides which
 * activity receives it.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.common.session.SessionStore;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.List;
import java.util.Map;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
	final AccountInquiryActivity activity;

	AccountItemClickListener(AccountInquiryActivity activity) {
		this.activity = activity;
	}

	/**
	 * Position i indexes the sub-account list stored under the accountNo of SessionStore.accounts
	 * at currentIndex, so the current account must have a list and that list must have an entry at
	 * i.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
		//获取该条子账户的信息
		Map accMap = (Map) ((List) SessionStore.subAccountsByAccountNo.get((String) ((Map) SessionStore.accounts.get(SessionStore.currentIndex)).get("accountNo"))).get(i);
	    Logger.error("acctQuery", "map "+accMap);
		// Type "000" opens the transaction inquiry with only accountNo and subAccountNo. Any other
		// type, null included, opens the regular-deposit detail view.
		if ("000".equals(accMap.get("accountType"))) {
			Bundle bundle = new Bundle();
			bundle.putString("accountNo", (String) accMap.get("accountNo"));
			bundle.putString("subAccountNo", (String) accMap.get("subAccountNo"));
			ActivityNavigator.open(activity, TradeDetailInquiryActivity.class, bundle);
		} else {
			// These ten keys are the extras RegularDetailActivity reads; a missing map value is
			// put as a null extra.
			Bundle bundle = new Bundle();
			bundle.putString("accountNo", (String) accMap.get("accountNo"));
			bundle.putString("subAccountNo", (String) accMap.get("subAccountNo"));
			bundle.putString("currencyType", (String) accMap.get("currencyType"));
			bundle.putString("savePeriod", (String) accMap.get("savePeriod"));
			bundle.putString("accountStat", (String) accMap.get("accountStat"));
			bundle.putString("interestBeginDate", (String) accMap.get("interestBeginDate"));
			bundle.putString("interestEndDate", (String) accMap.get("interestEndDate"));
			bundle.putString("openNodeName", (String) accMap.get("openNodeName"));
			bundle.putString("interestRate", (String) accMap.get("interestRate"));
			bundle.putString("balance", (String) accMap.get("balance"));

			ActivityNavigator.open(activity, RegularDetailActivity.class, bundle);
		}
    }

}
