/*
 * For a non-null reply to iosSendMessageCode.do, toasts the session's mobile number and shows the
 * reply's flowNo; a null reply changes nothing.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONObject;

/**
 * 短信验证码发送回调: shows the flow number.
 */
class TicketSmsCallback implements JsonCallback {
	final TicketsActivity activity;

	TicketSmsCallback(final TicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final JSONObject ret) {
		if (ret != null) {
			ToastHelper.showError(activity, String.format("动态码已发送至手机%s", SessionStore.getValue("session_mobileNo")));
			activity.flowNoView.setText(ret.optString("flowNo"));
		}
	}
}
