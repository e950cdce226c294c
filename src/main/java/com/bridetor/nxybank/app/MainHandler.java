/*
 * Handler for MainActivity that starts flowerView on every message it gets, whatever its what
 * code, unless that view is recycled.
 */
package com.bridetor.nxybank.app;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

    final MainActivity mainActivity;

    MainHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    @Override
    public void dispatchMessage(Message msg) {
        if (!mainActivity.flowerView.isRecycled()) {
            mainActivity.flowerView.start();
        }
    }

}
