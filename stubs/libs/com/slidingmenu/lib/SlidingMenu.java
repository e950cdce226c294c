// Stand-in for the SlidingMenu library (com.slidingmenu.lib.SlidingMenu), written from its callers
// in this app: a right-hand menu laid over the activity's window content, hidden until showMenu().
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends FrameLayout {

	public static final int RIGHT = 1;
	public static final int TOUCHMODE_NONE = 2;
	public static final int SLIDING_CONTENT = 1;

	int mode;
	int touchModeAbove;
	int shadowWidthRes;
	int shadowDrawable;
	int behindWidth;
	int behindOffsetRes;
	float fadeDegree;
	final List<View> ignoredViews = new ArrayList<View>();

	public SlidingMenu(Context context) {
		super(context);
		setVisibility(GONE);
		// a tap beside the menu closes it
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setVisibility(GONE);
			}
		});
	}

	public void setMode(int mode) { this.mode = mode; }

	public void setTouchModeAbove(int touchMode) { this.touchModeAbove = touchMode; }

	public void setShadowWidthRes(int res) { this.shadowWidthRes = res; }

	public void setShadowDrawable(int res) { this.shadowDrawable = res; }

	public void setBehindWidth(int width) { this.behindWidth = width; }

	public void setBehindOffsetRes(int res) { this.behindOffsetRes = res; }

	public void setFadeDegree(float degree) { this.fadeDegree = degree; }

	public void addIgnoredView(View v) { ignoredViews.add(v); }

	/** Lays the menu over the activity's window content, so the activity finds the menu's views. */
	public void attachToActivity(Activity activity, int slideStyle) {
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Shows the given layout at the right-hand side, behindWidth wide where set. */
	public void setMenu(int layoutRes) {
		removeAllViews();
		View menu = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
		menu.setClickable(true);
		addView(menu, new LayoutParams(behindWidth > 0 ? behindWidth : LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, Gravity.RIGHT));
	}

	public void showMenu() {
		setVisibility(VISIBLE);
		bringToFront();
	}
}
