/*
 * Serves the search button, the bank-list reply and the result list of the bank-lookup screen.
 * onClick builds the request from the screen's query mode and posts bankQuery.do with this object
 * as callback; onResult turns the iBankInfo array into a list dialog of bank names; onItemClick
 * stores the chosen entry in SessionStore.bankDetails and closes the screen. The banks field
 * carries the array from onResult to onItemClick.
 */
package com.bridetor.nxybank.app.payee;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.DialogUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.BankIds;

/**
 * 查询按钮：按关键字（及银行、城市）或联行号查开户行，列出结果；选中一个写入会话 bankDetails 并返回
 */
class BankQueryListener implements View.OnClickListener, JsonCallback, AdapterView.OnItemClickListener {
	final PayeeBankInqueryActivity activity;
	private JSONArray banks = new JSONArray();

	BankQueryListener(PayeeBankInqueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String text = activity.keywordInput.getText().toString().trim();
		// An empty or all-space entry shows a prompt that matches the mode and sends nothing.
		if (text.isEmpty()) {
			ToastHelper.showSuccess(activity, activity.queryType == 0 ? "请输入行名关键字" : "请输入联行号");
			return;
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		if (activity.queryType == 0) {
			params.add(new BasicNameValuePair("keyword", text));
			// Bank and city are optional filters, added only when their spinner has a selection;
			// the bank code is taken from BankIds.bankCode at the index selected in the list built
			// from BankIds.bankName, so the two arrays must keep the same order.
			if (activity.bankSpinner.getSelected()) {
				params.add(new BasicNameValuePair("bankType",
						activity.getResources().getStringArray(BankIds.bankCode)[activity.bankSpinner.getSeletedItem()]));
			}
			if (activity.citySpinner.getSelected()) {
				params.add(new BasicNameValuePair("cityCode", activity.cityCodes.get(activity.citySpinner.getSeletedItem())));
			}
		} else {
			params.add(new BasicNameValuePair("unionBankNo", text));
		}
		HttpRequest request = new HttpRequest();
		request.post(activity, "bankQuery.do", params);
		request.setCallback(this);
	}

	@Override
	public void onResult(JSONObject result) {
		if (result == null) {
			return;
		}
		banks = result.optJSONArray("iBankInfo");
		if (banks == null || banks.length() == 0) {
			ToastHelper.showSuccess(activity, "没有符合条件的开户行");
			return;
		}
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < banks.length(); i++) {
			names.add(banks.optJSONObject(i).optString("bankName"));
		}
		DialogUtil.showListDialog(activity, names, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DialogUtil.dismiss();
		SessionStore.bankDetails.put("bankName", banks.optJSONObject(position).optString("bankName"));
		SessionStore.bankDetails.put("unionBankNo", banks.optJSONObject(position).optString("unionBankNo"));
		SessionStore.bankSelected = true;
		ActivityNavigator.back(activity);
	}
}
