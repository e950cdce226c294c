/*
 * Opens the payee screen with recBankType "2", passing request code 0 to ActivityNavigator.start
 * along with the extras.
 */
package com.bridetor.nxybank.app.inter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;

class InterPayeeOpenListener implements OnClickListener{
	
	final InterActivity activity;
	
	InterPayeeOpenListener(InterActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		extras.putString("recBankType", "2");
		ActivityNavigator.start(activity, PayeeMainActivity.class, extras, 0);
	}
}
