/*
 * Finishes the security center main screen through ActivityNavigator as soon as any string result
 * arrives; the result text itself is never read.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SecurityCenterMainCloseCallback implements StringCallback {
    final SecurityCenterMainActivity activity;

    SecurityCenterMainCloseCallback(SecurityCenterMainActivity securityCenterMainActivity) {
        this.activity = securityCenterMainActivity;
    }

    @Override
    public void onResult(String result) {
        ActivityNavigator.finish(activity);
    }
}
