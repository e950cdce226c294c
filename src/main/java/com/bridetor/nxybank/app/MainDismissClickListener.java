/*
 * Click handler for MainActivity dialogs that dismisses all open DialogUtil dialogs at once and
 * does nothing else.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

class MainDismissClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    MainDismissClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.dismissAll();
    }

}
