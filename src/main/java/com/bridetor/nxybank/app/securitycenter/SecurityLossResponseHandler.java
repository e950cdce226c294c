/*
 * Applies the loss-report reply to the session account list: for each account whose accountNo
 * matches the intent's, a status of 03 shows an already-reported toast, and any other status is
 * set to 03 and the third loss screen is started.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.Map;

import org.json.JSONObject;

//后台json回复数据处理
class SecurityLossResponseHandler implements JsonCallback {
	final SecurityLossRequestListener parent;

	SecurityLossResponseHandler(SecurityLossRequestListener parent) {
		this.parent = parent;
	}

	@Override
	// 后台有服务
	public void onResponse(JSONObject ret) {
		if (ret != null) {
			for(int i =0;i<SessionStore.accounts.size();i++){
			// Accounts with other numbers match neither branch, and the loop does not stop at the
			// first match.
			if (parent.parent.activity.intent.getStringExtra("accountNo").equals(((Map) SessionStore.accounts.get(i)).get("accountNo"))&&((Map) SessionStore.accounts.get(i)).get("accountStat").equals("03")) {
				ToastHelper
						.showSuccess(parent.parent.activity, "账户已挂失,不能反复操作");
			} else if(parent.parent.activity.intent.getStringExtra("accountNo").equals(((Map) SessionStore.accounts.get(i)).get("accountNo"))){
				((Map) SessionStore.accounts.get(i)).put("accountStat", "03");

				ActivityNavigator
						.start(parent.parent.activity, SecurityLossThirdActivity.class);
		}
		}
	}
	}
}
