/*
 * Fills one pager page from a sub-account query response. It scans iSubAccountInfos for entries
 * whose accountType is "000", writes the available balance (as integer and decimal parts) and the
 * balance into that page's views, and stores the available balance on the activity. It also copies
 * the available balance, open date and open branch name into the session map at the same index. A
 * missing key throws JSONException, which is logged and reported with a toast.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

/**
 * 转账主页面，账户查询响应 
 */
class AccountInfoCallback implements JsonCallback {
	
	
	
	final ExternalTransferActivity activity;
	/**
	 * Index into both activity.pages and SessionStore.sessions. The two lists must line up so the
	 * page and its session entry describe the same account.
	 */
	private final int position;

	AccountInfoCallback(ExternalTransferActivity activity, int position) {
		this.activity = activity;
		this.position=position;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			if (response != null) {
				JSONArray info=response.getJSONArray("iSubAccountInfos");
				// If several entries match, each one overwrites the views and session values, so
				// the last match wins. With no match, or a null response, nothing changes.
				for (int i = 0; i < info.length(); i++) {
					if ("000".equals(info.getJSONObject(i).getString("accountType"))) {
						View view=activity.pages.get(position);
						TextView intenger=(TextView)view.findViewById(ViewIds.intenter);
						TextView decimal=(TextView)view.findViewById(ViewIds.decimal);
						TextView balance=(TextView)view.findViewById(ViewIds.balance);
						intenger.setText(AmountFormatter.formatInteger(info.getJSONObject(i).getString("balanceAvailable")));
						// The decimal part gets a leading dot and a 元 suffix here, so
						// formatDecimal is expected to return digits only.
						decimal.setText("."+AmountFormatter.formatDecimal(info.getJSONObject(i).getString("balanceAvailable"))+"元");
						activity.balanceAvailable = info.getJSONObject(i).getString("balanceAvailable");
						balance.setText(AmountFormatter.formatBalance(info.getJSONObject(i).getString("balance")));
						SessionStore.sessions.get(position).put("balanceAvailable",info.getJSONObject(i).getString("balanceAvailable"));
						SessionStore.sessions.get(position).put("openDate", info.getJSONObject(i).getString("openDate"));
						SessionStore.sessions.get(position).put("openNodeNameSt", info.getJSONObject(i).getString("openNodeNameSt"));
						
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity,"后台数据解析，请联系服务器客服！");
		}
	}
	
}
