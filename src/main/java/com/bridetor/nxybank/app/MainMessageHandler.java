/*
 * On any message, moves both of MainActivity's pagers back to the pages recorded in lastHomeIndex
 * and lastServiceIndex; the message content is ignored.
 */
package com.bridetor.nxybank.app;

import android.app.Activity;
import android.os.Message;

import com.common.base.ActivityHandler;

class MainMessageHandler extends ActivityHandler {
	final MainActivity activity;

	MainMessageHandler(MainActivity activity, Activity target) {
		super(target);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.homeViewPager.setCurrentItem(activity.lastHomeIndex);
		activity.serviceViewPager.setCurrentItem(activity.lastServiceIndex);
	}
}
