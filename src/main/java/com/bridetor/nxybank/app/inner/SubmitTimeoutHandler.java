/*
 * When the final transfer times out, shows a confirmation dialog saying the result is unknown and
 * warning against sending the transfer again. The dialog's button is handled by
 * TimeoutDialogClickListener.
 */
package com.bridetor.nxybank.app.inner;

import com.common.base.TimeoutCallback;
import com.common.view.DialogUtil;

class SubmitTimeoutHandler implements TimeoutCallback {
  final SubmitClickListener clickListener;

  SubmitTimeoutHandler(SubmitClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onTimeout() {
    TimeoutDialogClickListener listener = new TimeoutDialogClickListener(this);

    DialogUtil.showConfirm(this.clickListener.activity, "交易超时", "交易结果未知，请到转账查询交易查证交易结果，切勿重复转账", listener);
  }
}
