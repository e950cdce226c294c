/*
 * Holds one loss row's account text and loss button for reuse.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.widget.TextView;

import com.bridetor.nxybank.common.views.ButtonView;

class AccountLossHolder{
	TextView accountText;
	ButtonView lossButton = null;
}
