package com.bridetor.nxybank.app;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * Marks the dot of the shown guide page and shows the start button on the last page only.
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

	final GuideViewActivity activity;

	GuidePageChangeListener(GuideViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < activity.dotViews.length; i++) {
			activity.dotViews[i].setBackgroundResource(i == position ? DrawableIds.click_pot : DrawableIds.nomal_port);
		}
		activity.startButton.setVisibility(position == activity.dotViews.length - 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
