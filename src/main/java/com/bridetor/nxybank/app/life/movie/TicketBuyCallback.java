package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;

import org.json.JSONObject;

/**
 * 购票回调: the result page, or (refused: the message was shown) the code and password cleared.
 */
class TicketBuyCallback implements JsonCallback {
	final TicketsActivity activity;

	TicketBuyCallback(final TicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final JSONObject ret) {
		if (ret == null) {
			activity.passwordInput.clear();
			activity.smsCodeInput.setText("");
		} else {
			activity.showResult(ret);
		}
	}
}
