/*
 * Fills the second broadband screen from the fee query reply. taxPayNm goes to currency, and the
 * last iFeeInfos entry's values go into the bill fields. The screen then shows the customer name,
 * the amount owed and the balance, with both amounts converted from hundredths and formatted.
 * NextStepClickListener later requires all three views to be non-empty and reads billNo,
 * totalAmount, billAmount and billMonth.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.text.TextUtils;

import com.common.base.AmountFormatter;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeeQueryCallback implements JsonCallback {

	final BroadBandSecondActivity activity;

    FeeQueryCallback(BroadBandSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject data) {
        System.out.println("宽带余额1===" + data);
        try {
            if (data != null) {
            	    // taxPayNm is read first, so a reply without it fails before any bill field is
            	    // set.
            	    activity.currency = data.getString("taxPayNm");
                JSONArray iFeeInfos = data.getJSONArray("iFeeInfos");
                for (int i = 0; i < iFeeInfos.length(); i++) {

                	// Mapping: contractNo to billNo, balance to billMonth, payAmount to
                	// billAmount, beginDate to lateFee, endDate to serviceFee, customerName to
                	// totalAmount.
                	activity.billNo = iFeeInfos.getJSONObject(i).getString("contractNo");
                	activity.billMonth = iFeeInfos.getJSONObject(i).getString("balance");
                	activity.billAmount = iFeeInfos.getJSONObject(i).getString("payAmount");
                	activity.lateFee = iFeeInfos.getJSONObject(i).getString("beginDate");
                	activity.serviceFee = iFeeInfos.getJSONObject(i).getString("endDate");
                	activity.totalAmount = iFeeInfos.getJSONObject(i).getString("customerName");

                }
                // Empty values leave a view's previous text unchanged.
                if (!TextUtils.isEmpty(activity.totalAmount)) {
                    // 宽带姓名
                    activity.broadBandNameView.setText(activity.totalAmount);
                }

                if (!TextUtils.isEmpty(activity.billAmount)) {
                    // 欠费金额
                    float broadBandBill = (float) Float
                            .parseFloat(activity.billAmount) / 100;
                    activity.payMoneyView.setText(AmountFormatter
                            .format(broadBandBill + ""));
                }

                if (!TextUtils.isEmpty(activity.billMonth)) {
                    // 宽带费余额
                    float broadBandBalance = (float) Float
                            .parseFloat(activity.billMonth) / 100;
                    activity.broadBandBalanceView
                            .setText(AmountFormatter.format(broadBandBalance + ""));
                }

            } else {
                return;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
        }
    }
}
