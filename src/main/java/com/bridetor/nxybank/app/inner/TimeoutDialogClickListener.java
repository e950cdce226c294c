/*
 * Closes the timeout dialog and opens TransferMainActivity, reaching the submit activity through
 * the timeout handler and its click listener.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;

class TimeoutDialogClickListener implements android.view.View.OnClickListener {
  final SubmitTimeoutHandler timeoutHandler;

  TimeoutDialogClickListener(SubmitTimeoutHandler timeoutHandler) {
    this.timeoutHandler = timeoutHandler;
  }

  @Override
  public void onClick(View v) {
    DialogUtil.dismiss();
    ActivityNavigator.startActivity(this.timeoutHandler.clickListener.activity, TransferMainActivity.class);
  }
}
