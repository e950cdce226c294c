/*
 * Click handler that opens the account-safeguard settings screen from MainActivity through
 * ActivityNavigator.navigateForward, with the activity as the starting point.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.setting.SettingAccountSafeguardActivity;

class AccountSafeguardClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    AccountSafeguardClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * 账户安全
     */
    @Override
    public void onClick(View view) {
        ActivityNavigator.navigateForward(mainActivity,
                SettingAccountSafeguardActivity.class);
    }

}
