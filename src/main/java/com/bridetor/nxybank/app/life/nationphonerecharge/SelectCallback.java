/*
 * Callback that ignores its message and goes back from NationPhoneSelectActivity through
 * ActivityNavigator.goBack.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SelectCallback implements StringCallback {
    final NationPhoneSelectActivity activity;

    SelectCallback(NationPhoneSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String message) {
        ActivityNavigator.goBack(activity);
    }
}
