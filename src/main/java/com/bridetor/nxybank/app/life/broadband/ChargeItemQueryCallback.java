/*
 * Handles the charge-item reply on the main broadband screen. It stores the last iCityInfos
 * entry's chargeItem and platForm in the activity's flag and companyName fields. It then starts
 * BroadBandSecondActivity with a bundle built from the payment number input, the selected city
 * code and the activity's payeeName, chargeItem and platform fields.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChargeItemQueryCallback implements JsonCallback {
    final QueryChargeItemClickListener parent;

    ChargeItemQueryCallback(QueryChargeItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject data) {
        // The reply is logged before the null check, so null replies are logged too.
        Logger.error("BroadBandMainActivity.java", "宽带缴费平台1===" + data);
        if (data != null) {
            System.out.println("宽带缴费平台2===" + data);
            try {

                JSONArray iCityInfos = data.getJSONArray("iCityInfos");
                // Each entry overwrites the previous one, so only the last counts; an empty array
                // leaves flag and companyName as they were.
                for (int i = 0; i < iCityInfos.length(); i++) {
                    parent.activity.flag = iCityInfos.getJSONObject(i)
                            .getString("chargeItem");// 缴费项目
                    parent.activity.companyName = iCityInfos.getJSONObject(i)
                            .getString("platForm"); // 缴费平台
                }
                Bundle bundle = new Bundle();
                bundle.putString("bpaymentNum",
                        parent.activity.paymentNumInput.getText().toString());
                bundle.putString("cityCode", parent.activity.selectedCityCode);
                // Bundle keys and source fields differ: chargeItem takes payeeName, flag takes
                // chargeItem and feeFlag takes platform, while platForm takes the companyName set
                // in the loop.
                bundle.putString("chargeItem", parent.activity.payeeName);
                bundle.putString("platForm", parent.activity.companyName);
                // companyName carries the business unit text on screen, not the companyName field.
                bundle.putString("companyName", parent.activity.businessUnitView.getText().toString());// 公共事业单位

                bundle.putString("flag", parent.activity.chargeItem);
                bundle.putString("feeFlag", parent.activity.platform);
                // Reached only when parsing succeeds; a JSONException leaves the user on this
                // screen with a toast.
                ActivityNavigator.startActivity(parent.activity,
                        BroadBandSecondActivity.class, bundle);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
            }
        }

    }

}
