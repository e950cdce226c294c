package com.bridetor.nxybank.app.life.water;

import com.common.base.HttpRequest;
import com.common.listener.IndexSelectListener;
import com.common.session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * Takes the chosen account and re-queries its balance when a spinner item is chosen.
 * AccountQueryCallback handles the reply.
 */
class AccountSelectListener implements IndexSelectListener {
	final WaterChargeSecondActivity activity;

	AccountSelectListener(WaterChargeSecondActivity activity) {
		this.activity = activity;
	}

	public void onSelect(int index) {
		// The picked account is the one queried, shown and paid from; its index is the one the
		// later steps read from accountList.
		SessionStore.selectedIndex = index;
		activity.selectedAccountNo = (String) ((Map) SessionStore.accountList.get(index)).get("accountNo");
		activity.registMedium = (String) ((Map) SessionStore.accountList.get(index)).get("registMedium");
		List nameValuePairs = new ArrayList();
		nameValuePairs
				.add(new BasicNameValuePair("accountNo", activity.selectedAccountNo));
		HttpRequest client = new HttpRequest();
		client.send(activity,"iosAccountQuery.do", nameValuePairs);
		client.setCallback(new AccountQueryCallback(this));
	}
}
