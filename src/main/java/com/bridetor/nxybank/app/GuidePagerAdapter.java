/*
 * Pages the guide screen's prebuilt views. The adapter adds and removes activity.pageViews entries
 * on the ViewPager by position, and uses each view itself as its page key.
 */
package com.bridetor.nxybank.app;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePagerAdapter extends PagerAdapter {
	final GuideViewActivity activity;

	GuidePagerAdapter(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(activity.pageViews.get(arg1));
	}

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(activity.pageViews.get(arg1));
		return activity.pageViews.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// This works because instantiateItem returns the page view itself as the key.
		return arg0 == arg1;
	}

	@Override
	public Parcelable saveState() {
		// Returning null saves no paging state, and restoreState ignores whatever it is given.
		return null;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public void startUpdate(View arg0) {
	}
}
