/*
 * Once after layout, sets the home carousel's height to the measured height of its current page,
 * using the width and height measure specs given at construction.
 */
package com.bridetor.nxybank.app;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ViewPagerResizeListener implements
		ViewTreeObserver.OnGlobalLayoutListener {

	final MainActivity activity;

	private final int widthSpec;
	private final int heightSpec;

	ViewPagerResizeListener(MainActivity paramActivity, int paramInt1,
			int paramInt2) {
		this.activity = paramActivity;

		this.widthSpec = paramInt1;
		this.heightSpec = paramInt2;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first so it runs only once; the layout params set below start another layout
		// pass that would otherwise call it again.
		this.activity.homeViewPager.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);

		// With no child there is nothing to measure, and the listener stays removed.
		if (this.activity.homeViewPager.getChildCount() == 0) {
			return;
		}

		View localView = this.activity.homeViewPager
				.getChildAt(this.activity.homeViewPager.getCurrentItem());
		localView.measure(this.widthSpec, this.heightSpec);

		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the wrap height is then replaced by the
		// measured one.
		RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(
				-1, -2);
		localLayoutParams.height = localView.getMeasuredHeight();
		this.activity.homeViewPager.setLayoutParams(localLayoutParams);
	}
}
