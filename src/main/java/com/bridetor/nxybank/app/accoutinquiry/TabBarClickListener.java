package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;

import com.common.callback.OnSegmentSelectedListener;

/**
 * 当日明细 / 历史明细：历史明细才显示起止日期
 */
class TabBarClickListener implements OnSegmentSelectedListener {
	final TradeDetailInquiryActivity activity;

	TabBarClickListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(String tab) {
		int visibility = "left".equals(tab) ? View.GONE : View.VISIBLE;
		activity.startRow.setVisibility(visibility);
		activity.endRow.setVisibility(visibility);
	}
}
