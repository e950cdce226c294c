/*
 * Handles the reply to deleting one account: on any non-null reply it removes each session account
 * whose accountNo matches the row at position, then drops that row from the screen list and
 * refreshes the adapter.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;

import java.util.Map;

import org.json.JSONObject;

//后台json回复数据处理
class AccountDeleteResponseHandler implements JsonCallback {
	final SecurityAddDeleteActivity activity;
	private final int position;

	AccountDeleteResponseHandler(SecurityAddDeleteActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (result != null) {
			for (int i = 0; i < SessionStore.accounts.size(); i++) {

				if (((String) ((Map) activity.accountList.get(position)).get("accountNo"))
						.equals(((Map) SessionStore.accounts.get(i)).get("accountNo"))) {

					SessionStore.accounts.remove(i);
					// Steps the index back so the entry that shifted into slot i is also checked.
					i--;
				}
			}
			activity.accountList.remove(position);
			activity.adapter.notifyDataSetChanged();

		}
	}
}
