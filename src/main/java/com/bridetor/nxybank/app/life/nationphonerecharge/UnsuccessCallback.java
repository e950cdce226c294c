/*
 * Callback for the failure screen that ignores its message and steps back one screen through
 * ActivityNavigator.goBack.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class UnsuccessCallback implements StringCallback {
    final NationPhoneRechargeUnsuccessActivity activity;

    UnsuccessCallback(NationPhoneRechargeUnsuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String message) {
        ActivityNavigator.goBack(activity);
    }
}
