/*
 * Validates the second broadband screen and moves to the third. Six views (pay account, usable
 * balance, broadband number, customer name, amount owed, broadband balance) must hold non-blank
 * text, or a toast names the first empty one. For the next-step button it then builds a bundle
 * from the chosen pay account, fields filled by the fee and sub-account callbacks, and extras
 * passed in from the first screen, and starts BroadBandThirActivity.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

class NextStepClickListener implements View.OnClickListener {
    final BroadBandSecondActivity activity;

    NextStepClickListener(BroadBandSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and return at the first failure, so only one message shows.
        if (TextUtils.isEmpty(activity.payAccountSpinner.getText().toString()
                .trim())) {
            ToastHelper.showSuccess(activity, "没有获取到缴费账户！");
            return;
        }

        if (TextUtils.isEmpty(activity.canUseMoneyView.getText().toString()
                .trim())) {
            ToastHelper.showSuccess(activity, "没有获取到账户余额！");
            return;
        }
        if (TextUtils.isEmpty(activity.broadBandNumView.getText().toString()
                .trim())) {
            ToastHelper.showSuccess(activity, "缴费编号为空！");
            return;
        }
        if (TextUtils.isEmpty(activity.broadBandNameView.getText().toString()
                .trim())) {
            ToastHelper.showSuccess(activity, "没有获取到客户姓名！");
            return;
        }
        if (TextUtils.isEmpty(activity.payMoneyView.getText().toString().trim())) {
            ToastHelper.showSuccess(activity, "没有获取到欠费金额！");
            return;
        }
        if (TextUtils.isEmpty(activity.broadBandBalanceView.getText().toString()
                .trim())) {
            ToastHelper.showSuccess(activity, "没有获取到宽带费余额！");
            return;
        }

        // Extras from the first screen are forwarded under the same keys, except bpaymentNum,
        // which is renamed below.
        Intent intent = activity.getIntent();
        // Only the next-step button builds the bundle; any other view using this listener passes
        // validation and does nothing.
        if(v.getId() == ViewIds.btnBroadBandSec){
            Bundle bundle = new Bundle();
            // -1, meaning nothing selected, falls back to index 0.
            int i = activity.payAccountSpinner.getSeletedItem();
            if (i == -1) {
                i = 0;
            }
            bundle.putString("cityCode", intent.getStringExtra("cityCode"));
            bundle.putString("payAccount", activity.accountNos.get(i).toString());

            // 明细
            bundle.putString("taxPayNm", intent.getStringExtra("bpaymentNum"));
            bundle.putString("contractNo", activity.billNo);
            // totalAmount holds the reply's customerName, as set by FeeQueryCallback.
            bundle.putString("customerName", activity.totalAmount);

            // billAmount is in hundredths, so "12345" gives 123.45. After formatting, any "元" and
            // thousands comma are removed, so payAmount carries the number only.
            String payAmount1 = AmountFormatter.format((Float.parseFloat(activity.billAmount) / 100) + "").replace("元", "").replace(",", "");
            bundle.putString("payAmount", payAmount1);

            // billMonth holds the reply's balance; balanceText holds the sub-account's
            // currencyType.
            bundle.putString("balance", activity.billMonth);
            bundle.putString("currencyType", activity.balanceText);

            // 对比信息
            bundle.putString("companyName", intent.getStringExtra("companyName"));
            bundle.putString("platForm", intent.getStringExtra("platForm"));
            bundle.putString("chargeItem", intent.getStringExtra("chargeItem"));
            bundle.putString("feeFlag", intent.getStringExtra("feeFlag"));
            bundle.putString("flag", intent.getStringExtra("flag"));
            bundle.putString("registMedium", activity.registMedium);

            ActivityNavigator.startActivity(activity,
                    BroadBandThirActivity.class, bundle);
        }
    }
}
