/*
 * Handles the reply to the final transfer. For a non-null reply it takes the payee details from
 * the submit activity's intent and the paying account number from the session's selected account.
 * It then opens InnerTransferSuccessActivity. The raw result is printed to standard output first.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;

class SubmitResponseHandler implements JsonCallback {
  final SubmitClickListener clickListener;

  SubmitResponseHandler(SubmitClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSuccess(JSONObject result) {
    System.out.println(result);
    if (result != null) {
      Bundle bundle = new Bundle();
      Intent intent = this.clickListener.activity.getIntent();

      bundle.putString("recAccountName", intent.getStringExtra("recAccountName"));
      bundle.putString("recAccount", intent.getStringExtra("recAccount"));
      bundle.putString("payAmount", intent.getStringExtra("payAmount"));
      // payAccount comes from SessionStore.accountIndex, so it names the card selected when the
      // transfer was sent only if the index has not changed since.
      bundle.putString("payAccount", (String) ((Map) SessionStore.accounts.get(SessionStore.accountIndex)).get("accountNo"));
      bundle.putString("recAccountOpenBank", intent.getStringExtra("recAccountOpenBank"));

      ActivityNavigator.startActivity(this.clickListener.activity, InnerTransferSuccessActivity.class, bundle);
    }

    // Enables the button that SubmitClickListener disabled, whether or not the reply was null.
    this.clickListener.activity.okButton.setEnabled(true);
  }
}
