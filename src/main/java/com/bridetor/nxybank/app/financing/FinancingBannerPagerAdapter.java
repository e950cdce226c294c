/*
 * Feeds the activity's pages list to the banner ViewPager, mapping each position to a page modulo
 * pages.size(), so the page view objects are reused.
 */
package com.bridetor.nxybank.app.financing;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class FinancingBannerPagerAdapter extends PagerAdapter {
	
	final FinancingTransitorilyLonginquityYiActivity activity;

	FinancingBannerPagerAdapter(
			FinancingTransitorilyLonginquityYiActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	/**
	 * The page is removed before it is added so the same view is never attached to the container
	 * twice. The view itself is returned as the key object that isViewFromObject compares by
	 * identity.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.removeView((View) activity.pages.get(position
				% activity.pages.size()));
		container.addView(
				(View) activity.pages.get(position
						% activity.pages.size()));
		return activity.pages.get(position
				% activity.pages.size());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) activity.pages.get(position
				% activity.pages.size()));
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
