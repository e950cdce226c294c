package com.bridetor.nxybank.app.securitycenter.adapter;

/**
 * Told by the delete button of a row which account to remove; position indexes the adapter's list.
 */
public interface OnAccountDeleteListener {
	void removeAccount(int position);
}
