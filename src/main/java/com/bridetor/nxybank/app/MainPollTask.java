/*
 * Timer task for MainActivity that posts a message with what set to 1 to the activity's handler
 * each time it runs, so the work moves to that handler's thread.
 */
package com.bridetor.nxybank.app;

import android.os.Message;

import java.util.TimerTask;

class MainPollTask extends TimerTask {

    final MainActivity mainActivity;

    MainPollTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        mainActivity.handler.sendMessage(message);
    }

}
