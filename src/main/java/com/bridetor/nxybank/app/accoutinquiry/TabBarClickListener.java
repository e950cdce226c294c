/*
 * Switches between the today and history modes of the trade inquiry by hiding or showing both date
 * rows.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;

import com.bridetor.nxybank.common.views.OnTabSelectListener;

/**
 * 当日明细 / 历史明细：历史明细才显示起止日期
 */
class TabBarClickListener implements OnTabSelectListener {
	final TradeDetailInquiryActivity activity;

	TabBarClickListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(String tab) {
		// The tab "left" hides both rows, and any other tab shows them. InquiryClickListener reads
		// startRow's visibility to pick its date range.
		int visibility = "left".equals(tab) ? View.GONE : View.VISIBLE;
		activity.startRow.setVisibility(visibility);
		activity.endRow.setVisibility(visibility);
	}
}
