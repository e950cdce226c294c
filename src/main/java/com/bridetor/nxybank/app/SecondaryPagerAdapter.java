/*
 * Supplies the service carousel's pages from the activity's serviceIcons list and uses each icon
 * view itself as its page key.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * 扩展功能图片集合
 */
public class SecondaryPagerAdapter extends android.support.v4.view.PagerAdapter {

	final MainActivity activity;

	public SecondaryPagerAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return this.activity.serviceIcons.size();
	}

	@Override
	public Object instantiateItem(ViewGroup paramView, int paramInt) {
		// The view is removed before it is added, so it never sits in the container twice; modulo
		// wraps positions, e.g. position 4 with 3 icons maps to icon 1.
		paramView.removeView(this.activity.serviceIcons.get(paramInt
				% this.activity.serviceIcons.size()));
		paramView.addView(this.activity.serviceIcons.get(paramInt
				% this.activity.serviceIcons.size()));
		return this.activity.serviceIcons.get(paramInt
				% this.activity.serviceIcons.size());
	}

	@Override
	public void destroyItem(ViewGroup paramView, int paramInt, Object paramObject) {
		// When the list is empty, no removal is attempted.
		if (this.activity.serviceIcons.size() > 0) {
			paramView.removeView((View) this.activity.serviceIcons
					.get(paramInt));
		}
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		// Identity works because instantiateItem returns the view itself as the key.
		return paramView == paramObject;
	}

}
