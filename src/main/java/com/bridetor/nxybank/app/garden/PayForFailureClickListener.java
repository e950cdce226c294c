/*
 * Handles PayForFailureActivity's buttons: back starts GardenMainActivity and re_pay finishes the
 * failure screen. The two ids are checked separately, and other views are ignored.
 */
package com.bridetor.nxybank.app.garden;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.ViewIds;

class PayForFailureClickListener implements View.OnClickListener {
    PayForFailureClickListener(PayForFailureActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (v.getId()== ViewIds.back) {
        	ActivityNavigator.start(activity, GardenMainActivity.class);

        }
        if (v.getId()==ViewIds.re_pay) {
            ActivityNavigator.finish(activity);
        }
    }

    final PayForFailureActivity activity;
}
