/*
 * Callback for the amount screen that ignores its string argument and goes back one screen from
 * that activity through ActivityNavigator.goBack.
 */
package com.bridetor.nxybank.app.life.fixphone;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class ThirBackCallback implements StringCallback {

    final FixPhoneThirActivity thirActivity;

    ThirBackCallback(FixPhoneThirActivity activity) {
        thirActivity = activity;
    }

    @Override
    public void onResult(String responseString) {
        ActivityNavigator.goBack(thirActivity);
    }
}
