/*
 * Reacts to an account being chosen by index. It records the index in SessionStore, shows the
 * masked account number, and sends the iosAccountQuery.do request, whose reply
 * AccountQueryCallback handles.
 */
package com.bridetor.nxybank.app;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.HttpRequest;
import com.common.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class AccountSelectListener implements IndexSelectListener {
	final MainActivity activity;

	AccountSelectListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexSelected(int index) {
		// An index of -1 maps to the first account, so the lookup below needs accountList to hold
		// at least one entry.
		SessionStore.currentIndex = index == -1 ? 0 : index;
		activity.paramMap.clear();
		activity.selectedAccountNo = (String) SessionStore.accountList.get(SessionStore.currentIndex).get("accountNo");
		activity.cardSubstringView.setText(AccountMaskUtil.maskAccount(activity.selectedAccountNo));

		List<NameValuePair> params22 = new ArrayList<NameValuePair>();
		params22.add(new BasicNameValuePair("accountNo", activity.selectedAccountNo));
		HttpRequest request4 = new HttpRequest();

		request4.request(activity, "iosAccountQuery.do", params22);
		request4.setCallback(new AccountQueryCallback(this));
	}
}
