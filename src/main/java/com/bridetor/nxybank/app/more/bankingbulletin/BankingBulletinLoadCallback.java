/*
 * Turns a bulletin query response into BankingBulletin objects and shows them in the main
 * activity's list. onResponse reads the iBankNotice array, replaces mainActivity.bulletinList with
 * a fresh list and copies four string fields from each entry. It builds a new adapter only when at
 * least one entry arrived, so an empty array leaves the previous adapter on the list view.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BankingBulletinLoadCallback implements JsonCallback {
	
	final BankingBulletinMainActivity mainActivity;
	
	BankingBulletinLoadCallback(BankingBulletinMainActivity activity) {
		mainActivity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			// 收到响应后，将后台数据  添加到适配器： 
			try {
				// A missing field in any entry throws JSONException and ends the loop. Entries
				// added before that point stay in the list and are still shown below.
				JSONArray jsonArray = json.getJSONArray("iBankNotice");
				mainActivity.bulletinList = new ArrayList<BankingBulletin>();
				for (int i = 0; i < jsonArray.length(); i++) {
					BankingBulletin bulletin = new BankingBulletin();
					bulletin.setMessageTitle(jsonArray.getJSONObject(i).getString(
							"messageTitle"));
					bulletin.setMessageId(jsonArray.getJSONObject(i).getString(
							"messageId"));
					bulletin.setMessageTime(jsonArray.getJSONObject(i).getString(
							"messageTime"));
					bulletin.setMessageContent(jsonArray.getJSONObject(i).getString(
							"messageContent"));
					mainActivity.bulletinList.add(bulletin);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(mainActivity, "后台数据解析，请联系服务器客服！");
			}
			// 如果有返回值就显示出来 
			if (mainActivity.bulletinList.size() > 0) {
				mainActivity.adapter = new BankingBulletinAdapter(mainActivity,
						mainActivity.bulletinList);
				mainActivity.listView.setAdapter(mainActivity.adapter);
			}
		}
	}
}
