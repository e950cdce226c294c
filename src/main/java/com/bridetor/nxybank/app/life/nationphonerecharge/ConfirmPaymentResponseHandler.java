/*
 * Turns the top-up answer into navigation. A non-null result opens the success screen. A null
 * result clears the password and SMS inputs, and opens the failure screen with the original extras
 * when the session's "ec" value is non-empty.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;

import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.bridetor.nxybank.common.logging.Logger;

class ConfirmPaymentResponseHandler implements JsonCallback {
    final ConfirmPaymentClickListener owner;
    /**
     * Extras from the confirmation screen's intent. They are forwarded whole to the failure
     * screen, so its retry button can reopen the confirmation screen with the same data.
     */
    private final Bundle extras;

    ConfirmPaymentResponseHandler(ConfirmPaymentClickListener owner, Bundle extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public void onResponse(JSONObject result) {
        Logger.error("devlog", "ret : " + result);
        Logger.error("devlog", "ConnData.getDatasecurity : "
                + SessionStore.getValue("security"));
        // The button is enabled again for both outcomes, undoing the disable done before sending.
        owner.activity.confirmButton.setEnabled(true);
        if (result != null) {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", extras.getString("phone"));
            // The success screen gets renamed keys: "limit" arrives as "mz" and "price" arrives as
            // "yhj". Here the price is kept whole, including the first character that the request
            // dropped.
            bundle.putString("mz", extras.getString("limit"));
            bundle.putString("yhj", extras.getString("price"));
            bundle.putString("payAccount", extras.getString("payAccount"));// 账号
            ActivityNavigator.startWithBundle(owner.activity, NationPhoneRechargeSuccessActivity.class, bundle);
        } else {
            // With a null result and an empty "ec", the user stays on this screen with both inputs
            // cleared, ready to type them again.
            owner.activity.passwordInput.clear();
            owner.activity.smsCodeInput.setText("");
            // The server refused the top-up (an error code, not a lost answer): it failed.
            if (SessionStore.getValue("ec").length() > 0) {
                ActivityNavigator.startWithBundle(owner.activity, NationPhoneRechargeUnsuccessActivity.class, extras);
            }
        }
    }

}
