/*
 * Closes the to-be-paid screen only when the callback gets the "left" action code; other codes do
 * nothing.
 */
package com.bridetor.nxybank.app.garden;

import com.common.callback.StringCallback;
import com.common.base.ActivityNavigator;

class ToBePaidBackListener implements StringCallback {
    private final ToBePaidActivity activity;

    ToBePaidBackListener(ToBePaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String paramString) {
        if ("left".equals(paramString))
            ActivityNavigator.finishActivity(activity);
    }
}
