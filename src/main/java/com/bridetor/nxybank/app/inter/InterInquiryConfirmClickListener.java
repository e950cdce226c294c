/*
 * Forwards the confirmed transfer details to InterSubmitActivity. Values entered earlier come from
 * the inquiry activity's intent, while the paying account, its branch fields, the selected bank's
 * unionBankNo and the customer name are read again from the session at click time.
 * InterSubmitConfirmClickListener turns this bundle into request parameters.
 */
package com.bridetor.nxybank.app.inter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.common.logging.Logger;

class InterInquiryConfirmClickListener implements OnClickListener {
	final InterInquiryActivity activity;
	
	InterInquiryConfirmClickListener(InterInquiryActivity activity){
		this.activity = activity;
	}

@Override
    public void onClick(View arg0) {
        
        Bundle extras = new Bundle();
        extras.putString("payAmount", activity.intent.getStringExtra("payAmount"));
        Logger.error("DEBUGER", "payAmount : "+activity.intent.getStringExtra("payAmount"));
        extras.putString("recAccount", activity.intent.getStringExtra("recAccount"));
        extras.putString("recAccountName", activity.intent.getStringExtra("recAccountName"));
        extras.putString("recAccountOpenBank", activity.intent.getStringExtra("recAccountOpenBank"));
        Logger.error("bankName", SessionStore.selectedBank.get("bankName")+"....");
        extras.putString("unionBankNo", SessionStore.selectedBank.get("unionBankNo"));
        // Depends on SessionStore.currentIndex still pointing at the card chosen on the transfer
        // screen; changing it in between switches the paying account and branch.
        extras.putString("payAccount", SessionStore.accounts.get(SessionStore.currentIndex).get("accountNo"));
        extras.putString("urgentFlag", activity.intent.getStringExtra("urgentFlag"));
        // channelFlag is the constant "2" for this step.
        extras.putString("channelFlag","2");
        extras.putString("customerName", SessionStore.getUserInfo("customerNameCN"));
        extras.putString("accountOpenBankName", SessionStore.accounts.get(SessionStore.currentIndex).get("branchName"));
        extras.putString("accountOpenBank", SessionStore.accounts.get(SessionStore.currentIndex).get("openBranch"));
		
        extras.putString("payRem", activity.intent.getStringExtra("payRem"));
        extras.putString("payUse", activity.intent.getStringExtra("payUse"));
        Logger.error("DEBUGER", "chargeFee : "+activity.intent.getStringExtra("chargeFee"));
        extras.putString("chargeFee", activity.intent.getStringExtra("chargeFee"));
        extras.putString("challenge", activity.intent.getStringExtra("challenge"));
        extras.putString("phoneNo", activity.intent.getStringExtra("phoneNo"));
        ActivityNavigator.start(activity,InterSubmitActivity.class, extras);
        
    }

}
