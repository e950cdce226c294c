/*
 * Checks the main water payment form and, if it passes, opens WaterChargeSecondActivity. The
 * checks run in a fixed order (city, unit, payment number present, then number length), and only
 * the first failing one shows its toast. On success a Bundle carries the shown names, the number,
 * activity.cityCode, and the chargeItem, flag and feeFlag of the chargeItems map at
 * activity.cityIndex.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import com.common.base.ActivityNavigator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

class WaterChargeMainQueryListener implements View.OnClickListener {

    final WaterChargeMainActivity activity;

    WaterChargeMainQueryListener(WaterChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Emptiness is judged on trimmed copies, so a field holding only spaces fails its check.
        String city = activity.citySpinner.getText().toString().trim();
        String company = activity.businessUnitText.getText().toString().trim();
        // For example, a 5-character number such as 12345 gets the 6–12 toast, while 123456
        // passes.
        String number = activity.paymentNumEdit.getText().toString().trim();
        // 城市为空
        if (TextUtils.isEmpty(city)) {
            ToastHelper.showError(activity, "没有获取到缴费地区！");
        }
        // 缴费单位为空
        else if (TextUtils.isEmpty(company)) {
            ToastHelper.showError(activity, "没有获取到公共事业单位！");
        }
        // 缴费号码为空
        else if (TextUtils.isEmpty(number)) {
            ToastHelper.showError(activity, "请输入缴费编号！");
        }
        // 缴费编号位数验证
        else if (number.length() < 6 ||
                number.length() > 12) {
            // Length is taken from the trimmed value, so surrounding spaces do not count toward
            // the 6–12 limit.
            ToastHelper.showError(activity, "请输入6-12位缴费编号！");
        }
        else {
            // The bundle stores the trimmed payment number; the other texts are stored untrimmed.
            Bundle bundle = new Bundle();
            bundle.putString("companyName",
                             activity.businessUnitText.getText().toString());
            bundle.putString("paymentNum",
                             number);
            bundle.putString("cityName", activity.citySpinner.getText().toString());
            // This is the code current on the activity, set by the city query or by the latest
            // city selection.
            bundle.putString("cityCode", activity.cityCode);
            // activity.cityIndex is the city index stored by
            // WaterChargeCitySelectListener, so chargeItems must have an entry at that position.
            bundle.putString("chargeItem", (String) activity.chargeItems.get(
                    activity.cityIndex).get("chargeItem"));
            bundle.putString("flag",
                             (String) activity.chargeItems.get(activity.cityIndex).get("flag"));
            bundle.putString("feeFlag", (String) activity.chargeItems.get(activity.cityIndex)
                    .get("feeFlag"));
            // Logs the values just bundled; the logging does not affect navigation.
            Logger.error("wuc", "城市code" + activity.cityCode);
            Logger.error("wuc",
                         "缴费项目" + (String) activity.chargeItems.get(activity.cityIndex).get(
                                 "chargeItem"));
            Logger.error("wuc",
                         "标志" + (String) activity.chargeItems.get(activity.cityIndex).get("flag"));
            Logger.error("wuc",
                         "手续费标志" + (String) activity.chargeItems.get(activity.cityIndex).get(
                                 "feeFlag"));
            ActivityNavigator.start(activity, WaterChargeSecondActivity.class,
                                bundle);

        }

    }
}
