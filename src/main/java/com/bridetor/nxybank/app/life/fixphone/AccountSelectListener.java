/*
 * When an account is picked, records its index in SessionStore.currentAccount and stores the
 * chosen account number on the activity. It then posts that number to iosAccountQuery.do, and
 * AccountQueryCallback applies the reply to the same activity.
 */
package com.bridetor.nxybank.app.life.fixphone;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;
import com.common.session.SessionStore;

class AccountSelectListener implements IndexSelectListener {

	final FixPhoneSecondOKActivity activity;

	AccountSelectListener(FixPhoneSecondOKActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int index) {
		// An index of -1 (nothing selected) falls back to the first account, so accountNumbers
		// must hold at least one entry.
		if (index == -1) {
			index = 0;
		}
		SessionStore.currentAccount = index;
		activity.selectedAccountNo = activity.accountNumbers.get(index)
				.toString();
		// 根据账户进行账户查询
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("accountNo",
				activity.selectedAccountNo));
		System.out.println(activity.selectedAccountNo
				+ "二进入是：" + activity.selectedAccountNo);
		HttpRequest request = new HttpRequest();
		request.request(activity,
				"iosAccountQuery.do", params);
		request.setCallback(new AccountQueryCallback(this));

	}
}
