/*
 * Confirm button for the upgrade dialog. It closes the dialog and starts UpdateService with the
 * app's display name and a fixed download address, reaching the activity through
 * VersionCheckCallback2's owner chain.
 */
package com.bridetor.nxybank.app;

import android.content.Intent;
import android.view.View;

import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.common.views.UpdateService;

class UpdateClickListener implements View.OnClickListener {
	final VersionCheckCallback2 owner;

	UpdateClickListener(VersionCheckCallback2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		DialogUtil.dismissDialog();
		Intent update = new Intent(owner.owner.activity, UpdateService.class);
		update.putExtra("app_name", owner.owner.activity.getString(StringIds.app_name));
		update.putExtra("downurl", "https://ebank.example/download/mobilebank.apk");
		owner.owner.activity.startService(update);
	}
}
