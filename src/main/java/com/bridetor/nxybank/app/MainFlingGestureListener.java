/*
 * Turns horizontal flings on the main screen into a one-tab move in the activity's tab host and
 * stores the chosen index in the shared currentPage field.
 */
package com.bridetor.nxybank.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 滑动监听
 */
class MainFlingGestureListener extends GestureDetector.SimpleOnGestureListener {

	final MainActivity activity;

	MainFlingGestureListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		// No tab change happens when the service carousel's g() is true, or when currentPage is 0
		// and the home carousel's g() is true.
		if (((this.activity.currentPage == 0) && (this.activity.homeViewPager
				.g())) || (this.activity.serviceViewPager.g())) {
			return false;
		} else {
			// A start x minus end x of -80 or less is a rightward fling, e.g. 100 to 200 gives
			// -100; this picks the previous tab, clamped at 0.
			if ((e1.getX() - e2.getX()) <= -80F) {
				this.activity.currentPage = this.activity.tabHost
						.getCurrentTab() - 1;
				if (this.activity.currentPage < 0) {
					this.activity.currentPage = 0;
				}
			} else if ((e1.getX() - e2.getX()) >= 80F) {
				// A leftward fling picks the next tab; with 3 tabs and tab 2 current, index 3
				// steps back to 2.
				this.activity.currentPage = this.activity.tabHost
						.getCurrentTab() + 1;
				if (this.activity.currentPage >= this.activity.tabHost
						.getTabCount()) {
					this.activity.currentPage = this.activity.currentPage - 1;
				}
			}
			this.activity.tabHost.setCurrentTab(this.activity.currentPage);
			return false;
		}
	}
}
