/*
 * Keeps the banner's dot indicators and the chosen payer account in step with the pager. On each
 * page selection it highlights the new dot and resets the old one, records the position on the
 * activity and in SessionStore, then asks the activity to query that account.
 */
package com.bridetor.nxybank.app.agricultural;

import android.support.v4.view.ViewPager;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final AgriculturalActivity activity;

	BannerPageChangeListener(AgriculturalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Positions are reduced modulo the card count, so with 3 cards position 4 lights dot 1;
		// the old dot is found from pageIndex, which is why pageIndex is overwritten only
		// afterwards.
		activity.dotViews.get(position % activity.cardViews.size())
				.setBackgroundResource(DrawableIds.slide_adv_selected);
		activity.dotViews.get(activity.pageIndex % activity.cardViews.size())
				.setBackgroundResource(DrawableIds.slide_adv_normal);
		activity.pageIndex = position;
		activity.queryAccount(position);
		SessionStore.selectedAccountIndex = position;
	}

}
