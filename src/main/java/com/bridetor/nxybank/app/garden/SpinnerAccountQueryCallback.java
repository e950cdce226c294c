/*
 * Handles the balance reply for an account picked in the spinner, reaching PaymentDetailActivity
 * through the listener's activity field. The entry with accountType "000" supplies
 * balanceAvailable, its AmountFormatter.format result and openNodeName, and the formatted value is
 * then shown in availableBalanceText. It repeats PaymentDetailAccountQueryCallback step for step,
 * so a change to the reply format means changing both.
 */
package com.bridetor.nxybank.app.garden;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class SpinnerAccountQueryCallback implements JsonCallback {
    SpinnerAccountQueryCallback(AccountSpinnerItemClickListener accountspinneritemclicklistener)
    {
        parent = accountspinneritemclicklistener;
    }

    @Override
    public void onResponse(JSONObject jsonobject)
    {
        if(jsonobject != null)
        {
            try
            {
                JSONArray jsonarray = jsonobject.getJSONArray("iSubAccountInfos");
                for(int i = 0; i < jsonarray.length(); i++)
                    if("000".equals(jsonarray.getJSONObject(i).getString("accountType")))
                    {
                        parent.activity.balanceAvailable=jsonarray.getJSONObject(i).getString("balanceAvailable");
                        parent.activity.availableBalanceFormatted = AmountFormatter.format(jsonarray.getJSONObject(i).getString("balanceAvailable"));
                        parent.activity.openNodeName=jsonarray.getJSONObject(i).getString("openNodeName");
                    }

                parent.activity.availableBalanceText.setText(parent.activity.availableBalanceFormatted);
                Logger.error("qgy","balanceAvailable==" + parent.activity.availableBalanceFormatted);
                return;
            }
            catch(JSONException jsonexception)
            {
                // A missing iSubAccountInfos key or entry field raises JSONException, which is
                // printed and reported by toast while the earlier balance text stays as it is.
                jsonexception.printStackTrace();
                ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
            }
        } else
        {
            ToastHelper.showSuccess(parent.activity, "查询错误，请重新查询！");
        }
    }

    final AccountSpinnerItemClickListener parent;
}
