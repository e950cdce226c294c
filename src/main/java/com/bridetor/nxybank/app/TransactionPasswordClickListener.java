/*
 * Click handler that opens the transaction-password settings screen from MainActivity through
 * ActivityNavigator.navigateForward, with the activity as the starting point.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.more.setting.SettingTransactionPasswordActivity;

class TransactionPasswordClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    TransactionPasswordClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onClick(View view) {
        ActivityNavigator.navigateForward(mainActivity,
                SettingTransactionPasswordActivity.class);
    }

}
