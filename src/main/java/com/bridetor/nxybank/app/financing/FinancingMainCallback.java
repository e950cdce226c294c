/*
 * String callback for FinancingMainActivity: the result "left" closes the activity, and any other
 * result opens a notice dialog whose OK button dismisses it through FinancingDialogOkListener.
 */
package com.bridetor.nxybank.app.financing;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

class FinancingMainCallback implements StringCallback {

    final FinancingMainActivity activity;

    FinancingMainCallback(FinancingMainActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public void onResult(String result) {
		if ("left".equals(result)) {
			ActivityNavigator.finish(activity);
		} else {
			DialogUtil.show(
					activity,
					"\u6e29\u99a8\u63d0\u793a",
					activity.getResources().getString(
							StringIds.notice_financing),
					new FinancingDialogOkListener(this));
		}
	}
}
