/*
 * Closes the order-detail screen when the callback receives the "left" action code; any other code
 * is ignored.
 */
package com.bridetor.nxybank.app.garden;

import com.common.callback.StringCallback;
import com.common.base.ActivityNavigator;

class DeferredSuccessBackListener implements StringCallback {
    final DeferredSuccessActivity activity;

    DeferredSuccessBackListener(DeferredSuccessActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAction(String actionCode) {
        if ("left".equals(actionCode)) {
            ActivityNavigator.finishActivity(activity);
        }
    }
}
