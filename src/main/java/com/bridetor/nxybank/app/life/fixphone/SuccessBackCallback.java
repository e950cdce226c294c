/*
 * Callback for the success screen that ignores the string it receives and always sends the user
 * home through ActivityNavigator.goHome.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SuccessBackCallback implements StringCallback {

    final FixPhoneSuccessActivity successActivity;

    SuccessBackCallback(FixPhoneSuccessActivity activity) {
        successActivity = activity;
    }

    @Override
    public void onResult(String responseString) {
        ActivityNavigator.goHome(successActivity);
    }
}
