/*
 * Reply handler that logs the reply and always shows the mobile-opened toast, whatever the reply
 * holds and even when it is null.
 */
package com.bridetor.nxybank.app.securitycenter;

import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class MobileOpenSuccessHandler implements JsonCallback {
	final MobileOpenListener owner;

	MobileOpenSuccessHandler(MobileOpenListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(JSONObject ret) {
		Logger.error("qgy", "ret:" + ret);
		ToastHelper.showError(owner.activity, "手机号开通成功");
	}
}
