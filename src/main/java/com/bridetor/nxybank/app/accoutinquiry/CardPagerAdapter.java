/*
 * Serves the activity's prebuilt card views to the pager, one page per card, adding and removing
 * the same view objects.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 账户卡片页面适配
 */
class CardPagerAdapter extends PagerAdapter {
	final AccountInquiryActivity activity;

	CardPagerAdapter(AccountInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.cardViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Removing the card first keeps one the container still holds from being added twice,
		// which Android rejects for a view that already has a parent.
		container.removeView(activity.cardViews.get(position));
		container.addView(activity.cardViews.get(position));
		return activity.cardViews.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.cardViews.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the card view itself, so a page is matched by identity.
		return view == object;
	}
}
