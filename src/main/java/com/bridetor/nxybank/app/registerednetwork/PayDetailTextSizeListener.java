/*
 * Index selection handler for the pay detail screen; it writes the chosen index into the static
 * session text size, where other screens can read it.
 */
package com.bridetor.nxybank.app.registerednetwork;

import com.common.callback.IndexSelectListener;
import com.common.session.SessionStore;

class PayDetailTextSizeListener implements IndexSelectListener {
	final RegisteredPayDetailActivity activity;
	PayDetailTextSizeListener(RegisteredPayDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onIndexSelected(int index) {
		SessionStore.textSize = index;
	}
}
