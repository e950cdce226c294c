/*
 * Click handler that opens the password-update settings screen from MainActivity through
 * ActivityNavigator.navigateForward, with the activity as the starting point.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.setting.SettingUpdatePasswordActivity;

class UpdatePasswordClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    UpdatePasswordClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onClick(View view) {
        ActivityNavigator.navigateForward(mainActivity,
                SettingUpdatePasswordActivity.class);
    }

}
