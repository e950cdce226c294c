/*
 * Click handler on the success screen that starts NationPhoneSelectActivity with no extras, so a
 * new recharge begins again from the selection step.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.ActivityNavigator;

class SuccessReselectClickListener implements View.OnClickListener {
    final NationPhoneRechargeSuccessActivity activity;

    SuccessReselectClickListener(NationPhoneRechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.start(activity, NationPhoneSelectActivity.class);
    }
}
