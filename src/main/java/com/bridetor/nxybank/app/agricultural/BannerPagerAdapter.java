package com.bridetor.nxybank.app.agricultural;

import android.support.v4.view.ae;
import android.view.View;
import android.view.ViewGroup;

/**
 * Serves the views in activity.cardViews, mapping each position to a card by modulo size.
 */
class BannerPagerAdapter extends ae {
	final AgriculturalActivity activity;

	BannerPagerAdapter(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public int a() {
		return activity.cardViews.size();
	}

	@Override
	public Object a(ViewGroup container, int position) {
		// The card is detached from container first, since a view that already has a parent can't
		// be added again.
		container.removeView(
				activity.cardViews.get(position % activity.cardViews.size()));
		container.addView(
				activity.cardViews.get(position % activity.cardViews.size()));
		return activity.cardViews.get(position % activity.cardViews.size());
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		container.removeView(
				activity.cardViews.get(position % activity.cardViews.size()));
	}

	@Override
	public boolean a(View arg0, Object arg1) {
		// The object is the card view returned above, so an identity check is enough.
		return arg0 == arg1;
	}

}
