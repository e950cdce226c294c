/*
 * Finishes the alias settings screen through ActivityNavigator whenever a string result arrives,
 * whatever that result holds, null included.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SecurityAliasSetCloseCallback implements StringCallback {
    final SecurityAliasSetActivity activity;

    SecurityAliasSetCloseCallback(SecurityAliasSetActivity securityAliasSetActivity) {
        this.activity = securityAliasSetActivity;
    }

    @Override
    public void onResult(String result) {
        ActivityNavigator.finish(activity);
    }
}
