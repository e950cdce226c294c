/*
 * Advances both carousels on the main screen by one page, wrapping after the last page, and posts
 * an empty message to the activity's handler after each step.
 */
package com.bridetor.nxybank.app;

/**
 * 自动轮播线程
 */
class AutoScrollTask implements Runnable {

	final MainActivity activity;

	AutoScrollTask(MainActivity activity) {
		this.activity =  activity;
	}

	@Override
	public void run() {
		synchronized (this.activity.homeViewPager) {
			// The modulo wraps the index: with 4 home icons, index 3 becomes 0.
			this.activity.lastHomeIndex = (1 + this.activity.lastHomeIndex)
					% this.activity.homeIcons.size();
			this.activity.flowerHandler.obtainMessage().sendToTarget();
		}
		synchronized (this.activity.serviceViewPager) {
			this.activity.lastServiceIndex = (1 + this.activity.lastServiceIndex)
					% this.activity.serviceIcons.size();
			this.activity.flowerHandler.obtainMessage().sendToTarget();
		}
	}
}
