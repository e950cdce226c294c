/*
 * Opens SettingObligateInfoActivity from the main activity through
 * ActivityNavigator.startActivityFromRight when the attached view is clicked.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.setting.SettingObligateInfoActivity;

class ObligateInfoClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ObligateInfoClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivityFromRight(this.mainActivity, SettingObligateInfoActivity.class);
    }
}
