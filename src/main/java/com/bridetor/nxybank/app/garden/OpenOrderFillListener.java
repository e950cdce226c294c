/*
 * Opens OrderFillActivity with the bundle fixed at construction, which TicketPriceCallback fills
 * with the converted ticket_price when the price response could be read.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;

class OpenOrderFillListener implements View.OnClickListener {

	private final Bundle bundle;
	final TicketPriceCallback owner;


	OpenOrderFillListener(TicketPriceCallback owner, Bundle bundle) {
		this.owner = owner;
		this.bundle = bundle;
	}


	@Override
	public void onClick(View v) {
		ActivityNavigator.start(owner.activity, OrderFillActivity.class, bundle);
	}
}
