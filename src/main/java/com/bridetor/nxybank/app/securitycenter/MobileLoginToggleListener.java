package com.bridetor.nxybank.app.securitycenter;

import android.widget.CompoundButton;

/**
 * Acts on the user's taps only: the state set from the server's reply (mobileNo set or null)
 * equals the toggle's and is ignored.
 */
class MobileLoginToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MobileLoginActivity activity;

	MobileLoginToggleListener(MobileLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked != (activity.mobileNo != null)) {
			new MobileOpenListener(activity).onClick(button);
		}
	}
}
