/*
 * Skip handler for the ad screen. It cancels the countdown timer first, so it stops ticking, then
 * goes straight to the main screen.
 */
package com.bridetor.nxybank.app;

import android.view.View;

class SkipAdClickListener implements View.OnClickListener {

    final ADActivity adActivity;

    SkipAdClickListener (ADActivity adActivity) {
        this.adActivity = adActivity;
    }

    @Override
    public void onClick(View view) {
        adActivity.countDownTimer.cancel();
        adActivity.goToMain();
    }

}
