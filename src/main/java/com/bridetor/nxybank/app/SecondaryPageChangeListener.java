/*
 * Mirrors swipes on the service carousel into the activity: the selected page becomes both the
 * auto-scroll position and the stored service page index, so auto-scroll resumes from there.
 */
package com.bridetor.nxybank.app;

import android.support.v4.view.ViewPager;

public class SecondaryPageChangeListener implements ViewPager.OnPageChangeListener {

	final MainActivity activity;

	public SecondaryPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int paramInt) {
		this.activity.lastServiceIndex = paramInt;
		this.activity.servicePageIndex = paramInt;
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {
	}

}
