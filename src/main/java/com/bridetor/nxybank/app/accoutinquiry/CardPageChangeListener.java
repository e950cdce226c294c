/*
 * On each card change, unmarks the previous dot and marks the new one, records the position in
 * both the activity and the session, and asks the activity to query that account.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.session.SessionStore;
import com.bridetor.nxybank.DrawableIds;

/**
 * 账户卡片滚动监听：换圆点，记下当前账户并查询其子账户
 */
class CardPageChangeListener implements ViewPager.OnPageChangeListener {
	final AccountInquiryActivity activity;

	CardPageChangeListener(AccountInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		((View) activity.dotViews.get(activity.currentIndex)).setBackgroundResource(DrawableIds.slide_adv_normal);
		((View) activity.dotViews.get(position)).setBackgroundResource(DrawableIds.slide_adv_selected);
		// The old dot is reset above before currentIndex is overwritten here; reversing the two
		// steps would leave the previous dot marked.
		activity.currentIndex = position;
		SessionStore.currentIndex = position;
		activity.queryAccount(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
