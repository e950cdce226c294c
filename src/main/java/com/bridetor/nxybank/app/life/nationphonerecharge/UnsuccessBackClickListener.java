/*
 * Click handler on the failure screen that starts NationPhoneRechargeSelectActivity without
 * extras. This is a different screen from the NationPhoneSelectActivity that the success screen
 * reopens.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.ActivityNavigator;

class UnsuccessBackClickListener implements View.OnClickListener {
    final NationPhoneRechargeUnsuccessActivity activity;

    UnsuccessBackClickListener(NationPhoneRechargeUnsuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.start(activity, NationPhoneRechargeSelectActivity.class);
    }
}
