/*
 * Resizes mainActivity.serviceViewPager to the height of its current page once a layout pass has
 * finished. The page is measured with the specs given at construction, and that height replaces
 * the pager's layout params.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class PagerHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final int heightSpec;
    final MainActivity mainActivity;
    private final int widthSpec;

    /**
     * The second argument is the width measure spec and the third is the height measure spec, and
     * this order must be kept at call sites.
     */
    PagerHeightListener(MainActivity activity, int i, int i2) {
        this.mainActivity = activity;
        this.widthSpec = i;
        this.heightSpec = i2;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters itself first. The setLayoutParams call below starts another
        // layout pass, and a still-registered listener would run again on every pass.
        this.mainActivity.serviceViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // An empty pager has no page to measure, so its layout params are left as they were.
        if (this.mainActivity.serviceViewPager.getChildCount() != 0) {
            View childAt = this.mainActivity.serviceViewPager.getChildAt(this.mainActivity.serviceViewPager.getCurrentItem());
            childAt.measure(this.widthSpec, this.heightSpec);
            // The -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The height is then replaced by the
            // measured value, so the pager fills its parent's width and takes the page's exact
            // height, for example 240 px when the page measures 240.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.height = childAt.getMeasuredHeight();
            this.mainActivity.serviceViewPager.setLayoutParams(layoutParams);
        }
    }
}
