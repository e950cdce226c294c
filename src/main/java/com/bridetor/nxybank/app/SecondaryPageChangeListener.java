package com.bridetor.nxybank.app;

import android.support.v4.view.by;

public class SecondaryPageChangeListener implements by {

	final MainActivity activity;

	public SecondaryPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both service indices take the new position, and AutoScrollTask advances from it.
	 */
	@Override
	public void a(int paramInt) {
		this.activity.lastServiceIndex = paramInt;
		this.activity.servicePageIndex = paramInt;
	}

	@Override
	public void a(int paramInt1, float paramFloat, int paramInt2) {
	}

	@Override
	public void b(int paramInt) {
	}

}
