/*
 * Query button for the phone-recharge search screen. It parses the two date fields into integers,
 * checks their order and the payment account, then opens NationPhoneRechargeListActivity with the
 * account and both dates. Unlike QueryButtonClickListener, it has no category check and always
 * opens the same list.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.DateUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;

class SelectQueryClickListener implements View.OnClickListener {
    final NationPhoneSelectActivity activity;

    SelectQueryClickListener(NationPhoneSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stripping 年, 月 and 日 leaves digits for parseInt. The parsed values are stored on the
        // activity even when a later check fails.
        activity.beginDateValue = Integer.parseInt(activity.beginDateView.getText().toString().replace("年", "").replace("月", "").replace("日", ""));
        activity.endDateValue = Integer.parseInt(activity.endDateView.getText().toString().replace("年", "").replace("月", "").replace("日", ""));
        if (activity.beginDateValue > activity.endDateValue) {
            ToastHelper.showSuccess(activity, "查询开始时间不能大于结束时间！");
        } else if ("".equals(activity.accountSpinner.getText().toString())) {
            ToastHelper.showSuccess(activity, "请选择付款账户！");
        } else if (view.getId() == ViewIds.btn_query) {
            Bundle bundle = new Bundle();
            int seletedItem = activity.accountSpinner.getSeletedItem();
            // -1 means no account is selected, so the first account name is used.
            if (seletedItem == -1) {
                seletedItem = 0;
            }
            bundle.putString("payAccount", ((String) activity.accountNames.get(seletedItem)).toString());
            // toQueryDate gets the displayed text with its 年, 月 and 日 characters still in it.
            bundle.putString("beginDate", DateUtil.toQueryDate(activity.beginDateView.getText().toString()));
            bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateView.getText().toString()));
            ActivityNavigator.startWithBundle(activity, NationPhoneRechargeListActivity.class, bundle);
        }
    }
}
