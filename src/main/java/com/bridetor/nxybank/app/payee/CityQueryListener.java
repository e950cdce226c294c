/*
 * Requests the cities for the chosen bank and province when the city spinner is tapped. Until both
 * the bank and the province spinners have a selection it only shows a toast. Then it maps each
 * selected index to a code in a resource array, posts both codes to the server and lets
 * CityQueryCallback fill the city spinner.
 */
package com.bridetor.nxybank.app.payee;

import com.common.base.HttpRequest;
import com.common.callback.OnSpinnerClickListener;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.BankIds;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;


class CityQueryListener implements OnSpinnerClickListener {
    final PayeeBankInqueryActivity activity;

    CityQueryListener(PayeeBankInqueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClick() {
        if (!activity.bankSpinner.getSelected()) {
            ToastHelper.showSuccess(activity, "请先选择银行");
            return;
        }
        if (!activity.provinceSpinner.getSelected()) {
            ToastHelper.showSuccess(activity, "请先选择省份");
            return;
        }

        final List params = new ArrayList();
        // The spinner's selected index is used directly as an index into the resource array, so
        // the spinner items must follow the array's order.
        params
                .add(new BasicNameValuePair(
                        "provinceCode",
                        activity.getResources().getStringArray(BankIds.provinceCode)[activity.provinceSpinner
                                .getSeletedItem()]));
        params.add(new BasicNameValuePair("bankType",
                activity.getResources().getStringArray(BankIds.bankCode)[activity.bankSpinner
                        .getSeletedItem()]));

        HttpRequest hRequest = new HttpRequest();
        hRequest.post(activity, "iosCityQuery.do", params);
        hRequest.setCallback(new CityQueryCallback(this));
    }

}
