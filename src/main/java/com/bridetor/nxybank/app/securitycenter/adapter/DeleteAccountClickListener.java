/*
 * Fixes the row position when created and passes it to adapter.listener.removeAccount on click, so
 * the position must still match the list.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.view.View;

//账户行“删除”按钮
class DeleteAccountClickListener implements View.OnClickListener {
	final AccountDeleteAdapter adapter;
	private final int position;

	DeleteAccountClickListener(AccountDeleteAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.removeAccount(position);
	}
}
