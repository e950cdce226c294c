/*
 * Title-bar listener for PaymentDetailActivity that finishes the activity on a "left" result and
 * ignores anything else.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class PaymentDetailTitleBarListener implements StringCallback {
    PaymentDetailTitleBarListener(PaymentDetailActivity paymentdetailactivity)
    {
        activity = paymentdetailactivity;
    }

    @Override
    public void onResult(String s)
    {
        if("left".equals(s))
        {
        	ActivityNavigator.finish(activity);

        }
    }

    final PaymentDetailActivity activity;
}
