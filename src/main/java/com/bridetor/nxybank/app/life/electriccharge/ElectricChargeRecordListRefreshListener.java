package com.bridetor.nxybank.app.life.electriccharge;

import com.common.callback.RefreshListener;

class ElectricChargeRecordListRefreshListener implements RefreshListener {
	final ElectricChargeRecordListActivity activity;
	ElectricChargeRecordListRefreshListener(ElectricChargeRecordListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		// Cached records are dropped before page 0 is requested again, and paging starts again.
		activity.records.clear();
		activity.adapter.notifyDataSetChanged();
		activity.pageIndex = 0;
		activity.queryRecords(0, activity.accountNo);
	}
}
