/*
 * Handles the add-payee response. Any non-null result is logged and closes the add screen. A null
 * result leaves the screen open and shows a toast with the session value stored under "em".
 */
package com.bridetor.nxybank.app.payee;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONObject;

class SubmitPayeeCallback implements JsonCallback {

    final SubmitPayeeListener submitListener;

    SubmitPayeeCallback(SubmitPayeeListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResult(JSONObject ret) {

        if (ret != null) {

            Logger.error("PayeeAdd", "ret*****" + ret);
            ActivityNavigator.finishActivity(submitListener.activity);

        } else {
            ToastHelper.showSuccess(submitListener.activity, SessionStore.getValue("em"));
        }
    }
}
