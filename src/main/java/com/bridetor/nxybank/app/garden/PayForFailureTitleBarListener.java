/*
 * Title-bar listener for PayForFailureActivity that finishes the activity on a "left" result and
 * ignores anything else.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class PayForFailureTitleBarListener implements StringCallback {
    PayForFailureTitleBarListener(PayForFailureActivity inputactivity) {
        activity = inputactivity;
    }

    @Override
    public void onResult(String s) {
        if ("left".equals(s)) {
        	ActivityNavigator.finish(activity);

        }
    }

    final PayForFailureActivity activity;
}
