/*
 * Handles the payment submission reply. A non-null reply must first pass a session security check.
 * Then, on a matching ec code, the success screen opens with the submission details and the flow
 * number shown on the payment screen, and the payment activity is finished. The submit button
 * disabled by SubmitClickListener is enabled again on the paths that reach the end of onResult.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitResultListener implements JsonCallback {

    final SubmitClickListener listener;

    SubmitResultListener(SubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject ret) {
        Logger.error("wuc", "提交结果ret : " + ret);
        if (ret != null) {
            try {
                // This check reads the session, not the reply, and runs only after a reply
                // arrives. Its return leaves onResult at once, so neither finish nor the final
                // setEnabled(true) runs.
                if (!"0010000000".equals(SessionStore.getString("security"))) {
                    ToastHelper
                            .showSuccess(
                                    listener.activity,
                                    " 您的账户不支持短信验证，无法进行交易!");
                    return;
                }
                if (ret.getString("ec").equals("000000")) {
                    Intent intent = listener.activity.getIntent();
                    Bundle data = new Bundle();
                    // 将电费缴费提交的流水号从上一个页面传递过去
                    data.putString("flowNo", listener.activity.flowNoView.getText().toString());
                    // 缴费代码
                    data.putString("feeCode", ret.getString("feeCode"));
                    data.putString("feeNo", ret.getString("feeNo"));
                    data.putString("payAccount", ret.getString("payAccount"));
                    data.putString("customerName", ret.getString("customerName"));
                    data.putString("payAmount", ret.getString("payAmount"));
                    data.putString("msgDesc", ret.getString("msgDesc"));
                    data.putString("msgValue", ret.getString("msgValue"));
                    Logger.error("wuc", "提交结果flowNo : " + listener.activity.flowNoView.getText().toString());
                    Logger.error("wuc", "提交结果flowNo : " + intent
                            .getStringExtra("mobileNumber"));
                    // 跳转至交易成功界面
                    ActivityNavigator.startActivity(listener.activity,
                            ElectricChargeSuccessActivity.class, data);
                } else if (!ret.getString("ec").equals("000000")) {
                    // Like the security return, this skips both finish and setEnabled(true).
                    return;
                }
            } catch (JSONException e) {
                // A missing key, including ec itself, lands here, and the activity is still
                // finished below.
                e.printStackTrace();
                ToastHelper.showSuccess(listener.activity, "后台数据解析，请联系服务器客服！");
            }
            ActivityNavigator.finish(listener.activity);
        }
        // A null reply also reaches this line, and for it this is the only step that runs.
        listener.activity.nextButton.setEnabled(true);
    }

}
