/*
 * Reacts to a choice in the account spinner by recording the raw account number and requesting its
 * balance. FixPhoneAccountCallback writes the result back to the activity.
 */
package com.bridetor.nxybank.app.fixphone;

import com.common.base.HttpRequest;
import com.common.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class FixPhoneAccountSelectListener implements IndexSelectListener {

	final FixPhoneMainActivity activity;
	
	FixPhoneAccountSelectListener(FixPhoneMainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(int index) {
		// A value of -1 (nothing selected) falls back to the first account, the same default the
		// activity shows at start.
		if(index == -1){
			index = 0;
		}
		
		// The index must be a valid position in accountNos, which runs parallel to the masked
		// names shown in the spinner.
		activity.selectedAccountNo = activity.accountNos.get(index).toString();
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("accountNo", activity.selectedAccountNo));
		System.out.println(activity.selectedAccountNo+"二进入是："+activity.selectedAccountNo);
		HttpRequest request = new HttpRequest();
		request.send(activity, "iosAccountQuery.do", params);
		request.setCallback(new FixPhoneAccountCallback(this));
	}

}
