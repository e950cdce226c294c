package com.common.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A main-thread Handler that belongs to a screen. */
public class ActivityHandler extends Handler {
	protected final Activity target;

	public ActivityHandler(Activity target) {
		super(Looper.getMainLooper());
		this.target = target;
	}
}
