/*
 * Returns from the inquiry activity through ActivityNavigator.goBack whenever a request reports
 * failure. The failure text passed in is not used.
 */
package com.bridetor.nxybank.app.inner;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

class InquiryFailureHandler implements StringCallback {
  final InnerTransferInquiryActivity activity;

  InquiryFailureHandler(InnerTransferInquiryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String result) {
    ActivityNavigator.goBack(this.activity);
  }
}
