/*
 * Returns from the submit activity through ActivityNavigator.goBack whenever a request reports
 * failure, ignoring the failure text it receives.
 */
package com.bridetor.nxybank.app.inner;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class SubmitFailureHandler implements StringCallback {
  final InnerTransferSubmitActivity activity;

  SubmitFailureHandler(InnerTransferSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String result) {
    ActivityNavigator.goBack(this.activity);
  }
}
