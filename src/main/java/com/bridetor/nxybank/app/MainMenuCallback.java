/*
 * String callback that opens MainActivity's sliding menu whenever it is invoked, ignoring the tag
 * it receives.
 */
package com.bridetor.nxybank.app;

import com.common.callback.StringCallback;

class MainMenuCallback implements StringCallback {

    final MainActivity mainActivity;

    MainMenuCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(String tag) {
        mainActivity.slidingMenu.showMenu();
    }

}
