/*
 * Handles the bill query reply by copying the returned description, value and amount into the main
 * activity's fields. It then opens the confirmation screen with those values, the entered number
 * and the city. The main activity is finished after any non-null reply, whether parsing succeeded
 * or not, and a null reply leaves it open.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class QueryResultListener implements JsonCallback {

    final QueryClickListener listener;

    QueryResultListener(QueryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(JSONObject ret) {
        if (ret != null) {
            try {
                // Fields are written one by one, so if a later key is missing, the earlier ones
                // have already been overwritten before the exception.
                listener.activity.feeNo = ret.getString("msgDesc");
                listener.activity.accountNo = ret.getString("msgValue");
                listener.activity.payMoney = ret.getString("payAmount");
                Bundle bundle = new Bundle();
                bundle.putString("msgDesc", listener.activity.feeNo);
                bundle.putString("msgValue", listener.activity.accountNo);
                // Under the key powerSupplyName, the activity's feeCode field is passed, not the
                // power supply text.
                bundle.putString("powerSupplyName", listener.activity.feeCode);
                bundle.putString("feeNo", listener.activity.electricNumberEdit.getText()
                        .toString());
                bundle.putString("city", listener.activity.citySpinner.getText()
                        .toString());
                ActivityNavigator.startActivity(listener.activity,
                        ElectricChargeConfirmationActivity.class, bundle);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(listener.activity, "后台数据解析，请联系服务器客服！");
            }
            ActivityNavigator.finish(this.listener.activity);
        }
    }

}
