/*
 * Closes the record list activity through the navigator whenever a string result arrives; the
 * string itself is ignored.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class WaterChargeRecordBackCallback implements StringCallback {

    final WaterChargeRecordListActivity activity;

    WaterChargeRecordBackCallback(WaterChargeRecordListActivity param1) {
        activity = param1;
    }

    @Override
    public void onResult(String str) {
        ActivityNavigator.finish(activity);
    }
}
