/*
 * Keeps the pager indicators and the activity's page state in step with the selected page. It also
 * publishes the index through SessionStore.currentIndex, which the transfer request builders later
 * use to pick the paying account's session entry.
 */
package com.bridetor.nxybank.app.external;

import android.support.v4.view.ViewPager;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账主页面：广告滚动
 */
class AdvertisementPageChangeListener implements ViewPager.OnPageChangeListener {
	

	final ExternalTransferActivity activity;

	AdvertisementPageChangeListener(ExternalTransferActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int index) {
		// Both indicator lookups wrap the index modulo pages.size(), e.g. index 5 with 3 pages
		// lights indicator 2.
		activity.indicators.get(index%activity.pages.size()).setBackgroundResource(DrawableIds.slide_adv_selected);
		activity.indicators.get(activity.currentPage%activity.pages.size()).setBackgroundResource(DrawableIds.slide_adv_normal);
		// currentPage is updated only after the old indicator is reset, because that reset reads
		// the previous value.
		activity.currentPage = index;
		SessionStore.currentIndex = index;
		activity.updateAdvertisementPage(index);
	}

	
	
}
