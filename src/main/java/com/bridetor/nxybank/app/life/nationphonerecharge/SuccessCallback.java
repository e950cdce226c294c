/*
 * Callback for the success screen that ignores its message and returns to the home screen through
 * ActivityNavigator.goHome.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SuccessCallback implements StringCallback {
    final NationPhoneRechargeSuccessActivity activity;

    SuccessCallback(NationPhoneRechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String message) {
        ActivityNavigator.goHome(activity);
    }
}
