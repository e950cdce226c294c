/*
 * A ViewPager that records whether a finger is currently down on it, so outer code can read g()
 * before reacting to the same gesture.
 */
package com.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 翻页视图; g() 表示手指正按在本视图上拖动, 此时外层不切换选项卡
 */
public class CustomViewPager extends ViewPager {
	private boolean dragging;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Masking strips the pointer-index bits, so multi-touch variants compare as their base
		// action.
		int action = ev.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			dragging = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// CANCEL also clears the flag, so a gesture taken over by a parent does not leave it
			// set.
			dragging = false;
		}
		return super.dispatchTouchEvent(ev);
	}

	public boolean g() {
		return dragging;
	}
}
