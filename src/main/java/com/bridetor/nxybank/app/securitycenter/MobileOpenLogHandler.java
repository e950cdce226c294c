/*
 * Reply handler that only logs the server's JSON, null included, under the qgy tag; it changes no
 * state and shows nothing.
 */
package com.bridetor.nxybank.app.securitycenter;

import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.logging.Logger;

class MobileOpenLogHandler implements JsonCallback {
	final MobileOpenListener owner;

	MobileOpenLogHandler(MobileOpenListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(JSONObject ret) {
		Logger.error("qgy", "ret:" + ret);
	}
}
