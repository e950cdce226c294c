/*
 * Opens TradeDetailInquiryActivity from the main activity through ActivityNavigator.startActivity
 * when the attached view is clicked.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.accoutinquiry.TradeDetailInquiryActivity;

class TradeDetailClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    TradeDetailClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivity(this.mainActivity, TradeDetailInquiryActivity.class);
    }
}
