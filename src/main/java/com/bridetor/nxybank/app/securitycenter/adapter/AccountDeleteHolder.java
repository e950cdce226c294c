/*
 * Caches one account row's number text and delete button for view reuse.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.widget.TextView;

import com.bridetor.nxybank.common.views.ButtonView;

class AccountDeleteHolder {
	TextView accountText;
	ButtonView deleteButton = null;

}
