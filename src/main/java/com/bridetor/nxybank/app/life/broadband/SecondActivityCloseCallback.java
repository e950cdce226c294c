/*
 * String callback that ignores its text and calls ActivityNavigator.close with the second
 * broadband screen, where the confirmation screen's callback calls closeAll.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SecondActivityCloseCallback implements StringCallback {

	final BroadBandSecondActivity activity;

    SecondActivityCloseCallback(BroadBandSecondActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onResult(String data) {
		ActivityNavigator.close(activity);
	}
}
