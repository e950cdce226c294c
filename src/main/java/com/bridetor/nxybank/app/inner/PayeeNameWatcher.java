/*
 * Keeps the payee name field down to the characters InnerTransferActivity.cleanName lets through,
 * rewriting the field whenever the typed text changes under cleaning.
 */
package com.bridetor.nxybank.app.inner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 收款人户名输入：只保留字母和汉字
 */
class PayeeNameWatcher implements TextWatcher {
	final InnerTransferActivity activity;

	PayeeNameWatcher(InnerTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String name = InnerTransferActivity.cleanName(s.toString());
		// setText makes the watcher fire again. On that pass the text is already clean and equal,
		// so this check ends the recursion.
		if (!name.equals(s.toString())) {
			activity.accNameEdit.setText(name);
			// Moves the cursor to the end, because setText would otherwise reset it.
			activity.accNameEdit.setSelection(name.length());
		}
	}
}
