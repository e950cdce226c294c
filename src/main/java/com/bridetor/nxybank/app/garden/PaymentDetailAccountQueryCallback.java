/*
 * Handles the iosAccountQuery.do reply posted when PaymentDetailActivity loads its default
 * account. It finds the sub-account with accountType "000" and copies its raw balance,
 * AmountFormatter result and openNodeName into the activity. It then shows the formatted balance.
 * A null reply or a JSON error shows a toast instead.
 */
package com.bridetor.nxybank.app.garden;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class PaymentDetailAccountQueryCallback implements JsonCallback {
    PaymentDetailAccountQueryCallback(PaymentDetailActivity paymentdetailactivity)
    {
        activity = paymentdetailactivity;
    }

    @Override
    public void onResponse(JSONObject jsonobject)
    {
        if(jsonobject != null)
        {
            try
            {
                JSONArray jsonarray = jsonobject.getJSONArray("iSubAccountInfos");
                // If several entries have type "000" the last one wins. If none does, the activity
                // fields keep their earlier values, and availableBalanceFormatted starts as null.
                for(int i = 0; i < jsonarray.length(); i++)
                    if("000".equals(jsonarray.getJSONObject(i).getString("accountType")))
                    {
                        activity.balanceAvailable=jsonarray.getJSONObject(i).getString("balanceAvailable");
                        activity.availableBalanceFormatted = AmountFormatter.format(jsonarray.getJSONObject(i).getString("balanceAvailable"));
                        activity.openNodeName=jsonarray.getJSONObject(i).getString("openNodeName");
                    }

                activity.availableBalanceText.setText(activity.availableBalanceFormatted);
                Logger.error("qgy","balanceAvailable==" + activity.availableBalanceFormatted);
                return;
            }
            catch(JSONException jsonexception)
            {
                // A missing iSubAccountInfos key or entry field raises JSONException, so the
                // balance label is not updated and a toast is shown.
                jsonexception.printStackTrace();
                ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
            }
        } else
        {
            ToastHelper.showSuccess(activity, "查询错误，请重新查询！");
        }
    }

    final PaymentDetailActivity activity;
}
