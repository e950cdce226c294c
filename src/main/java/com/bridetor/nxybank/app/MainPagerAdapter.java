/*
 * Supplies the home carousel's pages from the activity's homeIcons list and uses each icon view
 * itself as its page key.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * 首页图片集合
 */
public class MainPagerAdapter extends android.support.v4.view.PagerAdapter {

	final MainActivity activity;

	public MainPagerAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return this.activity.homeIcons.size();
	}

	@Override
	public Object instantiateItem(ViewGroup paramView, int paramInt) {
		// The view is removed before it is added, so it is never added to the container twice;
		// modulo wraps positions, e.g. position 5 with 3 icons maps to icon 2.
		paramView.removeView(this.activity.homeIcons.get(paramInt
				% this.activity.homeIcons.size()));
		paramView.addView(this.activity.homeIcons.get(paramInt
				% this.activity.homeIcons.size()));
		return this.activity.homeIcons.get(paramInt
				% this.activity.homeIcons.size());
	}

	@Override
	public void destroyItem(ViewGroup paramView, int paramInt, Object paramObject) {
		// When the list is empty, no removal is attempted.
		if (this.activity.homeIcons.size() > 0) {
			paramView
					.removeView((View) this.activity.homeIcons.get(paramInt));
		}
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		// Identity works because instantiateItem returns the view itself as the key.
		return paramView == paramObject;
	}
}
