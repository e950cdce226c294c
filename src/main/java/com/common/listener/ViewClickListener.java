package com.common.listener;

import android.view.View;

/** A click on a control, with the control. */
public interface ViewClickListener {
	void onViewClick(View v);
}
