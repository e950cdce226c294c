/*
 * Retries a failed top-up by reopening the confirmation screen with this screen's own intent
 * extras. ConfirmPaymentResponseHandler filled those extras with the confirmation screen's
 * original ones.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.ActivityNavigator;

class UnsuccessRetryClickListener implements View.OnClickListener {
    final NationPhoneRechargeUnsuccessActivity activity;

    UnsuccessRetryClickListener(NationPhoneRechargeUnsuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.start(activity, NationPhoneRechargeThirdOkActivity.class, activity.getIntent().getExtras());
    }
}
