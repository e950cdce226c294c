/*
 * Forwards a tap to the title bar's listener as "left", or ignores it when none is set.
 */
package com.common.view;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
	final TitleBar titleBar;

	LeftClickListener(TitleBar t) {
		titleBar = t;
	}

	@Override
	public void onClick(View v) {
		if (titleBar.clickListener != null) {
			titleBar.clickListener.onTitleBarClick("left");
		}
	}
}
