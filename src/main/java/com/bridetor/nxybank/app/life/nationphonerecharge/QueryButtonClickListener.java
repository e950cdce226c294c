/*
 * Handles the query button on the record search screen. It turns both date fields into integers
 * and checks the date order, the payment account and the category, then opens the record list
 * activity that matches the chosen category. Every target gets the same bundle: the selected
 * account name as "payAccount", and both dates passed through DateUtil.toQueryDate as "beginDate"
 * and "endDate". The date views, account list, account selection and category view all live on
 * NationPhoneRechargeSelectActivity, and this listener writes the two parsed date values back onto
 * it.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.DateUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.electriccharge.ElectricChargeRecordListActivity;
import com.bridetor.nxybank.app.life.finitetvfee.FiniteTVFeePaymentRecordListActivity;
import com.bridetor.nxybank.app.life.mobilepayment.MobilePaymentInquiryListActivity;
import com.bridetor.nxybank.app.life.movie.OrderListActivity;
import com.bridetor.nxybank.app.life.qqmoney.QqMoneyRechargeQueryListActivity;
import com.bridetor.nxybank.app.life.tuition.TuitionListActivity;
import com.bridetor.nxybank.app.life.unicompayment.UnicomPaymentInquiryListActivity;
import com.bridetor.nxybank.app.life.water.WaterChargeRecordListActivity;

class QueryButtonClickListener implements View.OnClickListener {
    final NationPhoneRechargeSelectActivity activity;

    QueryButtonClickListener(NationPhoneRechargeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Removing 年, 月 and 日 leaves only digits, which parseInt reads as one number. Empty text,
        // or text with any other character, makes parseInt throw NumberFormatException.
        activity.beginDateValue = Integer.parseInt(activity.beginDateView.getText().toString().replace("年", "").replace("月", "").replace("日", ""));
        activity.endDateValue = Integer.parseInt(activity.endDateView.getText().toString().replace("年", "").replace("月", "").replace("日", ""));
        // Comparing the two integers gives calendar order only when both dates have month and day
        // parts of the same width. Equal dates pass, so a one-day range is allowed.
        if (activity.beginDateValue > activity.endDateValue) {
            ToastHelper.showSuccess(activity, "查询开始时间不能大于结束时间！");
        } else if ("".equals(activity.accountSpinner.getText().toString())) {
            ToastHelper.showSuccess(activity, "请选择付款账户！");
        } else if ("".equals(activity.categoryView.getText().toString())) {
            ToastHelper.showSuccess(activity, "请选择缴费分类！");
        } else if (view.getId() == ViewIds.btn_query) {
            Bundle bundle = new Bundle();
            int seletedItem = activity.accountSpinner.getSeletedItem();
            // -1 means no account is selected, so the first account name is used. accountNames
            // must therefore hold at least one entry here.
            if (seletedItem == -1) {
                seletedItem = 0;
            }
            // The trimmed category text picks the target list. Text matching none of the nine
            // branches opens nothing, but the parsed dates have still been stored on the activity.
            if ("手机充值".equals(activity.categoryView.getText().toString().trim())) {
                // 手机充值列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                // toQueryDate receives the displayed text with 年, 月 and 日 still in it, not the
                // integer parsed above.
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Phone recharge records open NationPhoneRechargeListActivity, the same list that
                // SelectQueryClickListener opens from its own screen.
                ActivityNavigator.startWithBundle(activity, NationPhoneRechargeListActivity.class, bundle);
            } else if ("移动缴费".equals(activity.categoryView.getText().toString().trim())) {
                // 移动缴费列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Mobile payment records open MobilePaymentInquiryListActivity with the same three
                // keys.
                ActivityNavigator.startWithBundle(activity, MobilePaymentInquiryListActivity.class, bundle);
            } else if ("联通缴费".equals(activity.categoryView.getText().toString().trim())) {
                // 联通缴费列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Unicom payment records open UnicomPaymentInquiryListActivity with the same three
                // keys.
                ActivityNavigator.startWithBundle(activity, UnicomPaymentInquiryListActivity.class, bundle);
            } else if ("有线电视费".equals(activity.categoryView.getText().toString().trim())) {
                // 有线电视费列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Cable TV fee records open FiniteTVFeePaymentRecordListActivity.
                ActivityNavigator.startWithBundle(activity, FiniteTVFeePaymentRecordListActivity.class, bundle);
            } else if ("电费".equals(activity.categoryView.getText().toString().trim())) {
                // 电费列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Electricity records open ElectricChargeRecordListActivity.
                ActivityNavigator.startWithBundle(activity, ElectricChargeRecordListActivity.class, bundle);
            } else if ("学费".equals(activity.categoryView.getText().toString().trim())) {
                bundle.putString("payAccount",
                        (String) activity.accountNames.get(seletedItem).toString());
                bundle.putString("beginDate",
                        DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate",
                        DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Unlike the other branches, the tuition branch also prints the account and both
                // converted dates to standard output before opening TuitionListActivity. For the
                // printout it calls toQueryDate a second time on the same text.
                System.out.println("账号" + activity.accountNames.get(seletedItem).toString());
                System.out.println("开始" + DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                System.out.println("结束" + DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                ActivityNavigator.startWithBundle(activity, TuitionListActivity.class, bundle);
            } else if ("Q币充值".equals(activity.categoryView.getText().toString().trim())) {
                // Q币充值列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Q币充值 and 游戏充值 both open QqMoneyRechargeQueryListActivity with identical bundles.
                // Nothing in the bundle tells the list which of the two categories was chosen.
                ActivityNavigator.startWithBundle(activity, QqMoneyRechargeQueryListActivity.class, bundle);
            } else if ("游戏充值".equals(activity.categoryView.getText().toString().trim())) {
                // 游戏充值点卡充值列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                ActivityNavigator.startWithBundle(activity, QqMoneyRechargeQueryListActivity.class, bundle);
            } else if ("电影票".equals(activity.categoryView.getText().toString().trim())) {
                // 电影票列表查询
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Movie ticket records open OrderListActivity.
                ActivityNavigator.startWithBundle(activity, OrderListActivity.class, bundle);
            } else if ("水费".equals(activity.categoryView.getText().toString().trim())) {
                bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
                bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
                bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
                // Water fee records open WaterChargeRecordListActivity. This is the last category
                // checked, and any text after it falls through with no navigation.
                ActivityNavigator.startWithBundle(activity, WaterChargeRecordListActivity.class, bundle);
            }
        }
    }
}
