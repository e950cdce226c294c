/*
 * A TabHost that fades in the new tab's content after a switch, but only once
 * setOpenAnimation(true) has been called.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TabHost;

/**
 * 切换时可带动画的选项卡
 */
public class AnimationTabHost extends TabHost {
	private boolean openAnimation;

	public AnimationTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOpenAnimation(boolean open) {
		openAnimation = open;
	}

	public int getTabCount() {
		return getTabWidget().getTabCount();
	}

	@Override
	public void setCurrentTab(int index) {
		// The change is read before super switches tabs, because afterwards getCurrentTab already
		// equals index. Selecting the current tab again does not animate.
		boolean changed = index != getCurrentTab();
		super.setCurrentTab(index);
		View view = getCurrentView();
		if (openAnimation && changed && view != null) {
			view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
		}
	}
}
