/*
 * Each instance is bound to one payee. A click posts that payee's account as "recAccount" to
 * payBookDelete.do, and the same object receives the reply. It then reloads the lists through the
 * activity's queryPayees with "1" and "100".
 */
package com.bridetor.nxybank.app.payee.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.bridetor.nxybank.app.payee.AccountItem;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;

/**
 * 删除按钮：删除这个收款人，成功后重新查询列表
 */
class PayeeDeleteListener implements View.OnClickListener, JsonCallback {

	final PayeeMainActivity activity;
	final AccountItem item;

	PayeeDeleteListener(PayeeMainActivity activity, AccountItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("recAccount", item.account));
		HttpRequest request = new HttpRequest();
		request.post(activity, "payBookDelete.do", params);
		request.setCallback(this);
	}

	@Override
	public void onResult(JSONObject result) {
		// A null reply changes nothing. Any non-null reply, whatever it holds, triggers the
		// reload.
		if (result != null) {
			activity.queryPayees("1", "100");
		}
	}
}
