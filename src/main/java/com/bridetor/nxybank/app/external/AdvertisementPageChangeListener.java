package com.bridetor.nxybank.app.external;

import android.support.v4.view.by;

import com.common.data.SessionStore;
import com.bridetor.nxybank.DrawableIds;

/**
 * 转账主页面：广告滚动
 */
class AdvertisementPageChangeListener implements by {
	

	final ExternalTransferActivity activity;

	AdvertisementPageChangeListener(ExternalTransferActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void b(int state) {
		
	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void a(int index) {
		// Indexes are taken modulo the page count, so a pager index past the list wraps around.
		// currentPage must still hold the previous index at this point, so it is overwritten only
		// afterwards.
		activity.indicators.get(index%activity.pages.size()).setBackgroundResource(DrawableIds.slide_adv_selected);
		activity.indicators.get(activity.currentPage%activity.pages.size()).setBackgroundResource(DrawableIds.slide_adv_normal);
		activity.currentPage = index;
		// The session index follows the selected page.
		SessionStore.currentIndex = index;
		activity.updateAdvertisementPage(index);
	}

	
	
}
