/*
 * Handles the order-delay service reply: a missing reply, a new_date of "0" or "00000000", or an
 * unreadable reply gives a failure toast, and any other new_date counts as success.
 */
package com.bridetor.nxybank.app.garden;

import com.common.session.SessionStore;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONObject;

class DelayResponseHandler implements JsonCallback {
    final DelayConfirmListener parent;
    private final String result;

    DelayResponseHandler(DelayConfirmListener parent, String result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.error("qgy", "" + SessionStore.get("ec"));

        Logger.error("qgy", "" + SessionStore.get("em"));

        if (null != jsonObject) {
            Logger.error("qgy", "延期====" + jsonObject.toString());
            try {

                Logger.error("new_date",
                        "延期====" + jsonObject.getString("new_date"));
                // getString throws JSONException when new_date is absent, which lands in the catch
                // as a failure.
                if (jsonObject.getString("new_date").equals("0") | jsonObject.getString("new_date").equals("00000000")) {
                    ToastHelper.showSuccess(parent.parent.parent.activity, "门票延期失败!");
                } else {
                    ToastHelper.showError(parent.parent.parent.activity, "门票延期成功！请在指定时间入园观赏");


                    Logger.error("qgy", "延期====" + jsonObject.toString());
                    // On success the travel date view shows the dashed date the user picked rather
                    // than the server's new_date, and then disableDelayButton runs.
                    parent.parent.parent.activity.travelDateView.setText(result);
                    parent.parent.parent.activity.disableDelayButton();


                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.showSuccess(parent.parent.parent.activity, "门票延期失败!");
            }
        } else {
            Logger.error("qgy", "延期====" + jsonObject);
            ToastHelper.showSuccess(parent.parent.parent.activity, "门票延期失败!");
        }
    }
}
