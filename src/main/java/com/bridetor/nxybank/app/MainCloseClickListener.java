/*
 * Click handler from MainActivity that closes every dialog shown through DialogUtil and does
 * nothing else.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;

class MainCloseClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    MainCloseClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {

        DialogUtil.dismissAll();
    }

}
