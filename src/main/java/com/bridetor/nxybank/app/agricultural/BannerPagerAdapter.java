/*
 * Feeds the activity's prebuilt card views to a ViewPager, one page per card, reusing the same
 * view objects instead of creating new ones. A page's key object is the view itself, so
 * isViewFromObject compares by reference.
 */
package com.bridetor.nxybank.app.agricultural;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class BannerPagerAdapter extends PagerAdapter {
	final AgriculturalActivity activity;

	BannerPagerAdapter(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.cardViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Detaching first matters because the same card instance is reused, and Android refuses to
		// add a view that still has a parent.
		container.removeView(
				activity.cardViews.get(position % activity.cardViews.size()));
		container.addView(
				activity.cardViews.get(position % activity.cardViews.size()));
		return activity.cardViews.get(position % activity.cardViews.size());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(
				activity.cardViews.get(position % activity.cardViews.size()));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
