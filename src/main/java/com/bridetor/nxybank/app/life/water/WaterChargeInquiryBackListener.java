/*
 * Goes back from WaterChargeInquiryMainActivity through ActivityNavigator.back on every result,
 * since the result string is never examined.
 */
package com.bridetor.nxybank.app.life.water;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 缴费查询
 */

class WaterChargeInquiryBackListener implements StringCallback {

    final WaterChargeInquiryMainActivity activity;

    WaterChargeInquiryBackListener(WaterChargeInquiryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        ActivityNavigator.back(activity);
    }

}
