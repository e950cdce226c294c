/*
 * Callback for the confirmation screen that ignores its message and leaves for the home screen
 * through ActivityNavigator.goHome.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class ThirdOkCallback implements StringCallback {
    final NationPhoneRechargeThirdOkActivity activity;

    ThirdOkCallback(NationPhoneRechargeThirdOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String message) {
        ActivityNavigator.goHome(activity);
    }
}
