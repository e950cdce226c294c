/*
 * Click handler that closes the shown dialog and opens the transfer main screen from the activity
 * reached through the owner's parent.
 */
package com.bridetor.nxybank.app.external;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;

class TransferMainLauncher implements View.OnClickListener {

	TransferMainLauncher(ConfirmTimeoutCallback owner) {
		this.owner = owner;
	}

	final ConfirmTimeoutCallback owner;	
	
	@Override
	public void onClick(View v) {
		DialogUtil.dismiss();
		ActivityNavigator.start(owner.parent.activity, TransferMainActivity.class);
	}

}
