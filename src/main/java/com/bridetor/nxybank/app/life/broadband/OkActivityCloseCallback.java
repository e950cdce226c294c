/*
 * String callback that ignores its text and calls ActivityNavigator.closeAll with the confirmation
 * activity.
 */
package com.bridetor.nxybank.app.life.broadband;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class OkActivityCloseCallback implements StringCallback {

	final BroadBandOKActivity activity;

    OkActivityCloseCallback(BroadBandOKActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onResult(String data) {
		ActivityNavigator.closeAll(activity);
	}

}
