/*
 * Opens the system contact picker for the interbank transfer screen. The pick returns to
 * InterActivity's result handling under request code 1.
 */
package com.bridetor.nxybank.app.inter;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * 从通讯录选取手机号（结果码 1）
 */
class PickContactClickListener implements View.OnClickListener {
	final InterActivity activity;

	PickContactClickListener(InterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The picked contact's URI comes back to InterActivity, which reads the phone number from
		// it.
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
	}
}
