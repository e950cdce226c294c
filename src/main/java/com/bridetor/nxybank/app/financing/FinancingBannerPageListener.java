/*
 * Keeps the banner indicators, the activity's currentPage and the session's page index in step
 * when the ViewPager selects a page. It reads and writes the activity's indicatorViews, pages and
 * currentPage fields directly.
 */
package com.bridetor.nxybank.app.financing;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;

class FinancingBannerPageListener implements ViewPager.OnPageChangeListener {

	final FinancingTransitorilyLonginquityYiActivity activity;

	FinancingBannerPageListener(
			FinancingTransitorilyLonginquityYiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int id, float arg1, int arg2) {

	}

	/**
	 * Lights the new page's indicator and then resets the old one, both indexed modulo
	 * pages.size(); for example, with 3 pages, moving from 4 to 5 selects indicator 2 and clears
	 * indicator 1. currentPage must still hold the old index at this point, so it is updated only
	 * afterwards.
	 */
	@Override
	public void onPageSelected(int id) {
		((View) activity.indicatorViews.get(id
				% activity.pages.size()))
				.setBackgroundResource(DrawableIds.slide_adv_selected);
		((View) activity.indicatorViews.get(activity.currentPage
				% activity.pages.size()))
				.setBackgroundResource(DrawableIds.slide_adv_normal);
		activity.currentPage = id;
		activity.selectPage(id);
		SessionStore.currentPageIndex = id;
	}
}
