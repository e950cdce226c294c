package com.bridetor.nxybank.app.more.setting;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.DrawableIds;

import org.json.JSONObject;

/**
 * Reply of iosFindAccountProtect.do (flag "1" on, "0" off): shows the state and keeps the
 * opposite one for the button to submit.
 */
class AccountSafeguardQueryCallback implements JsonCallback {
	final SettingAccountSafeguardActivity activity;

	AccountSafeguardQueryCallback(SettingAccountSafeguardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			boolean on = "1".equals(json.optString("flag"));
			activity.protectFlag = on ? "0" : "1";
			activity.iconView.setImageResource(on ? DrawableIds.seeting_shedingbaohu : DrawableIds.seeting_jiechubaohu);
			activity.firstTextView.setText(on ? "您的账号保护已开启" : "您的账号保护未开启");
			activity.secondTextView.setText(on ? "开启后，登录和交易须在本手机上进行" : "开启后，可防止他人在其他手机上使用您的账号");
			activity.protectButton.setText(on ? "关闭账号保护" : "开启账号保护");
		}
	}
}
