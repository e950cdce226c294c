/*
 * On a load-more gesture, advances pageIndex before requesting, so going from 0 to 1 asks for
 * positions starting at 21.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.callback.LoadMoreListener;

class ElectricChargeRecordListLoadListener implements LoadMoreListener {
	final ElectricChargeRecordListActivity activity;
	ElectricChargeRecordListLoadListener(ElectricChargeRecordListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore() {
		activity.pageIndex++;
		activity.queryRecords(activity.pageIndex, activity.accountNo);
	}
}
