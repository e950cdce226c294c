/*
 * Runs the final transfer confirmation. It checks the password field, the dynamic code, the
 * session security setting and the password length in that order, stopping at the first failure.
 * It then disables okButton and posts the full request to iosInnerTransferConfrim.do. The reply
 * goes to SubmitResponseHandler, which enables the button again, and a timeout goes to
 * SubmitTimeoutHandler. Both handlers reach the activity through this listener.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;

class SubmitClickListener implements android.view.View.OnClickListener {
  final InnerTransferSubmitActivity activity;
  String inputText;

  SubmitClickListener(InnerTransferSubmitActivity activity) {
    this.activity = activity;
    this.inputText = activity.confirmCodeEdit.getText().toString();
  }

  @Override
  public void onClick(View v) {
    // A first pass level of 0 is taken as no password entered, so focus moves to that field before
    // the toast.
    if (this.activity.confirmCodeEdit.getPassLevel()[0] == 0) {
      this.activity.confirmCodeEdit.requestFocus();
      ToastHelper.showSuccess(this.activity, "请输入交易密码！");
      return;
    }

    // The dynamic code field is validated with the argument 4. On failure this method returns
    // without showing a message of its own.
    if (!InputValidator.validate(this.activity, this.activity.dynamicPassEdit, 4)) {
      return;
    }

    Log.d("security", SessionStore.getValue("security"));

    // Only accounts with SMS verification enabled may transfer
    if (!"0010000000".equals(SessionStore.getValue("security"))) {
      ToastHelper.showSuccess(this.activity, " 您的账户不支持短信验证，无法进行交易!");
      return;
    }

    // The getOutput3 length must fall in 6 to 18 inclusive: 5 or 19 is rejected, while 6 and 18
    // pass.
    if ((this.activity.confirmCodeEdit.getOutput3() < 6) || (this.activity.confirmCodeEdit.getOutput3() > 18)) {
      ToastHelper.showSuccess(this.activity, "请输入6-18位密码");
      return;
    }

    // The button is disabled before sending so a second tap cannot post the transfer again while
    // it is in flight.
    this.activity.okButton.setEnabled(false);
    Intent intent = this.activity.getIntent();
    List params = new ArrayList();
    params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
    // phoneNo is sent only when the extra is not 0000. A missing phoneNo extra gives null here,
    // and equals then throws NullPointerException.
    if (!intent.getStringExtra("phoneNo").equals("0000"))
      params.add(new BasicNameValuePair("phoneNo", intent.getStringExtra("phoneNo")));
    params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
    params.add(new BasicNameValuePair("challenge", intent.getStringExtra("challenge")));
    params.add(new BasicNameValuePair("payAmount", AmountFormatter.format(intent
      .getStringExtra("payAmount"))));
    params.add(new BasicNameValuePair("recAccountOpenBank", intent
      .getStringExtra("recAccountOpenBank")));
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
    // paybookFlag is 1 here, against 0 in the inquiry step. The fields after confirmCode are all
    // sent as empty strings.
    params.add(new BasicNameValuePair("paybookFlag", "1"));
    params.add(new BasicNameValuePair("customerName", SessionStore.getValue("customerNameCN")));
    params.add(new BasicNameValuePair("dynamicPass1", this.activity.dynamicPassEdit.getText().toString()));
    params.add(new BasicNameValuePair("confirmCode", this.activity.confirmCodeEdit.getOutput1()));
    params.add(new BasicNameValuePair("addPayBook", ""));
    params.add(new BasicNameValuePair("securityPassword", ""));
    params.add(new BasicNameValuePair("signData", ""));
    params.add(new BasicNameValuePair("certCN", ""));
    params.add(new BasicNameValuePair("signSrcDataName", ""));
    params.add(new BasicNameValuePair("password1", ""));
    params.add(new BasicNameValuePair("flag", ""));

    HttpRequest request = new HttpRequest();
    request.send(this.activity, "iosInnerTransferConfrim.do", params);
    request.setCallback(new SubmitResponseHandler(this));
    // Both callbacks keep this listener so they can reach the activity and its button later.
    request.setTimeoutCallback(new SubmitTimeoutHandler(this));
  }
}
