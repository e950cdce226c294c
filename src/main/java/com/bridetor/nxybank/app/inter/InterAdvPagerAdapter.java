/*
 * Supplies the pre-built account card views to the pager, one page per card, handing back the same
 * view objects instead of creating new ones.
 */
package com.bridetor.nxybank.app.inter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 账户卡片页面适配
 */
class InterAdvPagerAdapter extends PagerAdapter {
	
	final InterActivity activity;
	
	InterAdvPagerAdapter(InterActivity activity){this.activity=activity;}
	
	@Override
	public int getCount() {
		return activity.cards.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Removing the card first keeps a view that is still attached from being added while it
		// already has a parent, which ViewGroup.addView rejects.
		container.removeView(activity.cards.get(position%activity.cards.size()));
		container.addView(activity.cards.get(position%activity.cards.size()));
		return activity.cards.get(position%activity.cards.size());
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.cards.get(position%activity.cards.size()));
	}
}
