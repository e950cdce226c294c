package com.bridetor.nxybank.app;

import android.support.v4.view.by;

public class MainPageChangeListener implements by {

    final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps both indices equal to the given position, so AutoScrollTask continues from the page
     * the user left.
     */
    @Override
    public void a(int paramInt) {
        this.activity.lastHomeIndex = paramInt;
        this.activity.homePageIndex = paramInt;
    }

    @Override
    public void a(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void b(int paramInt) {
    }
}
