/*
 * Keeps the home carousel's indexes in step with swipes: the selected page becomes both the
 * auto-scroll position and the stored home page index, so auto-scroll continues from there.
 */
package com.bridetor.nxybank.app;

import android.support.v4.view.ViewPager;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int paramInt) {
        this.activity.lastHomeIndex = paramInt;
        this.activity.homePageIndex = paramInt;
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }
}
