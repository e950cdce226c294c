/*
 * Closes the payment activity through ActivityNavigator when the string callback fires.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class PaymentCloseListener implements StringCallback {

    final ElectricChargePaymentActivity activity;

    PaymentCloseListener(ElectricChargePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String pwd) {
        ActivityNavigator.finish(activity);
    }

}
