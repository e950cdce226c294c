/*
 * Closes the record detail activity through ActivityNavigator when the string callback fires.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class RecordDetailCloseListener implements StringCallback {

    final ElectricChargeRecordDetailActivity activity;

    RecordDetailCloseListener(ElectricChargeRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String pwd) {
        ActivityNavigator.finish(activity);
    }

}
