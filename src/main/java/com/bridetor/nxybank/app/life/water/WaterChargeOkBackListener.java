/*
 * Leaves WaterChargeOkActivity straight for the home screen via ActivityNavigator.backHome,
 * whatever result string arrives, rather than going back one screen.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class WaterChargeOkBackListener implements StringCallback {

    final WaterChargeOkActivity activity;

    WaterChargeOkBackListener(WaterChargeOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        ActivityNavigator.backHome(activity);
    }

}
