/*
 * Validates the inquiry form and opens TradeListActivity with the account, sub-account and a date
 * range, either today only or the chosen start and end dates.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.common.base.DateUtil;
import com.common.view.ToastHelper;

/**
 * 查询：当日明细查今天，历史明细查起止日期之间；结束日期早于起始日期时提示
 */
class InquiryClickListener implements View.OnClickListener {
	final TradeDetailInquiryActivity activity;

	InquiryClickListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A position of -1 means the sub-account spinner has nothing selected, for example while
		// its list is still empty.
		if (activity.subAccountSpinner.getSelectedItemPosition() < 0) {
			ToastHelper.showSuccess(activity, "请选择子账户");
			return;
		}
		String beginDate = DateUtil.toQueryDate(DateUtil.today());
		// Default range: both ends today, used when the date rows are hidden.
		String endDate = beginDate;
		// The date rows are shown only on the history tab (see TabBarClickListener), so their
		// visibility chooses the mode.
		if (activity.startRow.getVisibility() == View.VISIBLE) {
			beginDate = DateUtil.toQueryDate(activity.startText.getText().toString());
			endDate = DateUtil.toQueryDate(activity.endText.getText().toString());
			// The two converted dates are compared by string order.
			if (endDate.compareTo(beginDate) < 0) {
				ToastHelper.showSuccess(activity, "结束日期不能早于起始日期");
				return;
			}
		}
		Bundle bundle = new Bundle();
		// Spinner positions index accountNos and subAccountNos directly.
		bundle.putString("accountNo", (String) activity.accountNos.get(activity.accountSpinner.getSelectedItemPosition()));
		bundle.putString("subAccountNo", (String) activity.subAccountNos.get(activity.subAccountSpinner.getSelectedItemPosition()));
		bundle.putString("beginDate", beginDate);
		bundle.putString("endDate", endDate);
		ActivityNavigator.open(activity, TradeListActivity.class, bundle);
	}
}
