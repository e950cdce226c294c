package com.bridetor.nxybank.app.life.water;

import com.common.base.HttpRequest;
import com.common.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Re-queries the balance of activity.selectedAccountNo when a spinner item is chosen.
 * AccountQueryCallback handles the reply.
 */
class AccountSelectListener implements IndexSelectListener {
	final WaterChargeSecondActivity activity;

	AccountSelectListener(WaterChargeSecondActivity activity) {
		this.activity = activity;
	}

	public void onSelect(int index) {
		List nameValuePairs = new ArrayList();
		nameValuePairs
				.add(new BasicNameValuePair("accountNo", activity.selectedAccountNo));
		HttpRequest client = new HttpRequest();
		client.send(activity,"iosAccountQuery.do", nameValuePairs);
		client.setCallback(new AccountQueryCallback(this));
	}
}
