/*
 * Toggles the activity's instructions section open and closed on each click. It uses activity.flag
 * as shared state: 0 means collapsed and 1 means expanded, and the arrow icon follows it.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

public class DetailToggleListener implements View.OnClickListener {

	final DeferredSuccessActivity activity;

	public DetailToggleListener(DeferredSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any flag value other than 0 or 1 makes the click do nothing.
		if (activity.flag == 0) {
			activity. instructionsContent.setVisibility(View.VISIBLE);
			activity. instructionsIcon.setImageResource(DrawableIds.ico_arrow_up);
			activity. flag = 1;
		} else if (activity. flag == 1) {
			activity. instructionsContent.setVisibility(View.GONE);
			activity. instructionsIcon.setImageResource(DrawableIds.ico_arrow_down);
			activity. flag = 0;
		}
	}
}
