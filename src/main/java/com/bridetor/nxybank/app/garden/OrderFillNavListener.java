/*
 * Finishes the order-fill activity on the "left" action and ignores every other string, null
 * included.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class OrderFillNavListener implements StringCallback {
	final OrderFillActivity activity;

	OrderFillNavListener(OrderFillActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(String which) {
		if ("left".equals(which)) {
			ActivityNavigator.finish(this.activity);
		}
	}
}
