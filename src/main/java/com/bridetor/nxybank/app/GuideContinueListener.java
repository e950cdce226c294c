/*
 * On click, leaves the guide screen for FlashActivity and finishes GuideViewActivity, so going
 * back does not return to the guide.
 */
package com.bridetor.nxybank.app;

import android.content.Intent;
import android.view.View;

class GuideContinueListener implements View.OnClickListener {
	final GuideViewActivity activity;

	GuideContinueListener(GuideViewActivity guideViewActivity) {
		this.activity = guideViewActivity;
	}

	@Override
	public void onClick(View v) {
		Intent main = new Intent(activity, FlashActivity.class);
		activity.startActivity(main);
		activity.finish();
	}
}
