/*
 * Validates the main broadband screen and asks for the charge item of the chosen city. The city
 * and business unit must be non-blank and the payment number non-empty. It then sends
 * iosGoQueryChargeItem.do with the selected city code and a fixed flag of "11", and
 * ChargeItemQueryCallback handles the reply and opens the second screen.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.text.TextUtils;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Click Handler for querying charge items
 */
class QueryChargeItemClickListener implements View.OnClickListener {

    final BroadBandMainActivity activity;

    QueryChargeItemClickListener(BroadBandMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The payment number is not trimmed, so blanks pass; it is not sent here, and the callback
        // reads it again from the input.
        String bpaymentNum = activity.paymentNumInput.getText().toString();
        if (TextUtils.isEmpty(activity.citySpinner.getText().toString().trim())) {
            ToastHelper.showSuccess(activity, "请输入缴费城市！");
            return;
        }
        if (TextUtils.isEmpty(activity.businessUnitView.getText().toString().trim())) {
            ToastHelper.showSuccess(activity, "没有获取到公共事业单位！");
            return;
        }
        if ("".equals(bpaymentNum)) {
            ToastHelper.showSuccess(activity, "请输入缴费编号！");
            return;
        }

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("cityCode", activity.selectedCityCode));
        params.add(new BasicNameValuePair("flag", "11"));
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.request(activity, "iosGoQueryChargeItem.do", params);
        // Passing this lets the callback reach the activity and its inputs.
        httpRequest.setCallback(new ChargeItemQueryCallback(this));
    }
}
