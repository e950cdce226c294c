/*
 * Handles the "transfer again" button: it asks ActivityNavigator.goTo to open
 * InnerTransferActivity, passing the count 4 that the class comment ties to the transfer's pages.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.ActivityNavigator;

/**
 * 再转一笔：关闭本次转账的四个页面，重新打开行内转账
 */
class SuccessAgainClickListener implements View.OnClickListener {
	final InnerTransferSuccessActivity activity;

	SuccessAgainClickListener(InnerTransferSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.goTo(activity, InnerTransferActivity.class, 4);
	}
}
