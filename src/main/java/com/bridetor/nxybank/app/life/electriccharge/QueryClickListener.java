/*
 * Validates the electric charge query form on the main activity and, when every check passes,
 * sends the bill query request whose reply QueryResultListener handles. Checks run in a fixed
 * order, and the first failure shows a toast and returns, so at most one message appears per
 * click. The request reads the entered number and the selected power supply name from the activity
 * at click time.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.view.View;

import com.common.base.HttpRequest;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class QueryClickListener implements View.OnClickListener {

    final ElectricChargeMainActivity activity;

    QueryClickListener(ElectricChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean city = activity.citySpinner.getSelected();
        if (!city) {
            ToastHelper.showSuccess(activity, "请先选择城市");
            return;
        }
        boolean powerSupply = activity.powerSupplySpinner.getSelected();
        if (!powerSupply) {
            ToastHelper.showSuccess(activity, "请先选择供电局");
            return;
        }
        if (activity.electricNumberEdit.getText().toString().equals("")) {
            ToastHelper.showSuccess(activity, "请输入用户电号！");
            return;
        }
        // Length is counted in characters and both ends are allowed, so 5 and 13 pass while 4 and
        // 14 are rejected.
        if (activity.electricNumberEdit.getText().toString().length() < 5
                || activity.electricNumberEdit.getText().toString().length() > 13) {
            ToastHelper.showSuccess(activity, "缴费用户电号为5至13位数字！");
            return;
        }
        List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
        requestParams.add(new BasicNameValuePair("feeCode", "100052"));
        requestParams.add(new BasicNameValuePair("feeNo", activity.electricNumberEdit
                .getText().toString()));
        // powerSupplyName must contain a '|'. backup1 takes the text after the last one and
        // backup2 the text before the first, so 'A|B|C' gives 'C' and 'A'.
        requestParams.add(new BasicNameValuePair("backup1",
                activity.powerSupplyName.substring(activity.powerSupplyName.lastIndexOf("|") + 1,
                        activity.powerSupplyName.length())));
        requestParams.add(new BasicNameValuePair("backup2", activity.powerSupplyName
                .substring(0, activity.powerSupplyName.indexOf("|"))));
        Logger.error("wuc", "下一步接口backup1" + activity.powerSupplyName.substring(activity.powerSupplyName.lastIndexOf("|") + 1, activity.powerSupplyName
                .length()));
        Logger.error("wuc", "下一步接口backup2" + activity.powerSupplyName.substring(0, activity.powerSupplyName.indexOf("|")));
        // 请求后台进行电费缴费查询
        HttpRequest r = new HttpRequest();
        r.request(activity, "iosFeeChargeQry.do", requestParams);
        // The callback keeps a reference to this listener so the reply handler can reach the main
        // activity through its activity field.
        r.setCallback(new QueryResultListener(this));
    }

}
