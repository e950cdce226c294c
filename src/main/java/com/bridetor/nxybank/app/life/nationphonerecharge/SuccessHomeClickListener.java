/*
 * Click handler on the success screen that sends the user home through ActivityNavigator.goHome,
 * the same destination as SuccessCallback.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.ActivityNavigator;

class SuccessHomeClickListener implements View.OnClickListener {
    final NationPhoneRechargeSuccessActivity activity;

    SuccessHomeClickListener(NationPhoneRechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.goHome(activity);
    }
}
