/*
 * Validates the chosen date range and opens the order list for it, passing both dates converted by
 * DateUtil.toQueryDate in a Bundle.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.DateUtil;
import com.common.view.ToastHelper;

class QueryDateSearchListener implements View.OnClickListener {
    private final QueryDateActivity activity;

    QueryDateSearchListener(QueryDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Removing 年, 月 and 日 turns the text into a yyyyMMdd-style integer, which orders like
        // dates when month and day have two digits each; text left with other characters throws
        // NumberFormatException.
        activity.beginDateValue = Integer.parseInt(activity.startDateText.getText().toString().replace("年", "")
                .replace("月", "").replace("日", ""));
        activity.endDateValue = Integer.parseInt(activity.endDateText.getText().toString().replace("年", "")
                .replace("月", "").replace("日", ""));
        // Equal dates pass; only a start after the end is rejected.
        if (activity.beginDateValue > activity.endDateValue) {
            ToastHelper.showSuccess(activity, "查询开始时间不能大于结束时间！");
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("beginDate", DateUtil.toQueryDate(activity.startDateText.getText().toString()));
            bundle.putString("endDate", DateUtil.toQueryDate(activity.endDateText.getText().toString()));
            ActivityNavigator.startActivity(activity, AllOrdersActivity.class, bundle);
        }
    }
}
