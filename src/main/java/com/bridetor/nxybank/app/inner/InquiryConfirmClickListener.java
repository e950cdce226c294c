/*
 * On confirm, builds the first-stage transfer request from the inquiry activity's intent extras
 * plus the paying account picked by SessionStore.accountIndex. It posts the request to
 * iosInnerTransferSubmit.do and passes the JSON reply to InquiryResponseHandler, which opens the
 * submit screen. Each account field is read from the session's accounts list, so accountIndex must
 * point at a valid entry.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;

class InquiryConfirmClickListener implements android.view.View.OnClickListener {
  final InnerTransferInquiryActivity activity;

  InquiryConfirmClickListener(InnerTransferInquiryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = this.activity.getIntent();

    List params = new ArrayList();

    params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
    params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
    params.add(new BasicNameValuePair("payAmount", AmountFormatter.format(intent
      .getStringExtra("payAmount"))));
    // recAccountOpenBank is filled from the paying account's openBranch, the same value sent as
    // accountOpenBank below, not from an intent extra.
    params.add(new BasicNameValuePair("recAccountOpenBank", (String) ((Map) SessionStore.accounts
      .get(SessionStore.accountIndex)).get("openBranch")));
    params.add(new BasicNameValuePair("payAccount", (String) ((Map) SessionStore.accounts
      .get(SessionStore.accountIndex)).get("accountNo")));
    params.add(new BasicNameValuePair("payRem", intent.getStringExtra("payRem")));
    params.add(new BasicNameValuePair("accountOpenBankName", (String) ((Map) SessionStore.accounts
      .get(SessionStore.accountIndex)).get("branchName")));
    params.add(new BasicNameValuePair("accountOpenBank", (String) ((Map) SessionStore.accounts
      .get(SessionStore.accountIndex)).get("openBranch")));
    params.add(new BasicNameValuePair("payUse", intent.getStringExtra("payUse")));
    params.add(new BasicNameValuePair("registMedium", (String) ((Map) SessionStore.accounts
      .get(SessionStore.accountIndex)).get("registMedium")));
    // paybookFlag is 0 in this step, while the final confirmation in SubmitClickListener sends 1.
    params.add(new BasicNameValuePair("paybookFlag", "0"));
    params.add(new BasicNameValuePair("customerNameCN", SessionStore.getValue("customerNameCN")));

    HttpRequest request = new HttpRequest();
    request.send(this.activity, "iosInnerTransferSubmit.do", params);
    // The handler keeps this listener so it can read the activity's intent again when the reply
    // arrives.
    request.setCallback(new InquiryResponseHandler(this));
  }
}
