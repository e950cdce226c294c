/*
 * Title-bar listener for PayForSuccessActivity that finishes the activity on a "left" result and
 * ignores anything else.
 */
package com.bridetor.nxybank.app.garden;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class PayForSuccessTitleBarListener implements StringCallback {
    PayForSuccessTitleBarListener(PayForSuccessActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onResult(String s)
    {
        if("left".equals(s))
        {
        	ActivityNavigator.finish(activity);

        }
    }

    final PayForSuccessActivity activity;
}
