package com.bridetor.nxybank.app.login;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

/**
 * The login reply: the customer's values and accounts go into SessionStore under the names the
 * screens read, then the screen under the login (the main screen) shows again. A refused login
 * (HttpRequest has shown why) gets a new captcha.
 */
class LoginResponseHandler implements JsonCallback {

	final LoginActivity activity;

	LoginResponseHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject ret) {
		if (ret == null) {
			activity.loadVerifyImage();
			return;
		}
		try {
			SessionStore.put("customerNameCN", ret.getString("customerNameCN"));
			SessionStore.put("nickName", ret.getString("nickName"));
			// The literal "null" marks a customer without a reserved message.
			SessionStore.put("customerMessage", ret.getString("customerMessage"));
			SessionStore.put("session_mobileNo", ret.getString("mobileNo"));
			SessionStore.put("session_customerId", ret.getString("customerId"));
			SessionStore.put("security", ret.getString("security"));
			JSONArray accounts = ret.getJSONArray("iosIAccountInfo");
			SessionStore.accountList.clear();
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject account = accounts.getJSONObject(i);
				Map<String, String> map = new HashMap<String, String>();
				for (Iterator<String> keys = account.keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, account.getString(key));
				}
				SessionStore.accountList.add(map);
			}
			SessionStore.setLogin(Boolean.TRUE);
			ActivityNavigator.back(activity);
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
