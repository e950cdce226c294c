/*
 * Reloads the transfer list from page 0 on pull-down.
 */
package com.bridetor.nxybank.app.accoutinquiry;

/**
 * 下拉刷新：从第一页重新查询
 */
class RefreshListener implements com.common.callback.RefreshListener {
	final TradeListActivity activity;

	RefreshListener(TradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// The query starts at page 0 with an empty transfers list.
		activity.pageIndex = 0;
		activity.transfers.clear();
		activity.queryTransfers();
	}
}
