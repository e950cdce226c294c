/*
 * Loads the next page of transfers when the list asks for more.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.callback.LoadMoreListener;

/**
 * 上拉加载：查询下一页
 */
class LoadListener implements LoadMoreListener {
	final TradeListActivity activity;

	LoadListener(TradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// pageIndex is raised before the query, so the query reads the next page.
		activity.pageIndex++;
		activity.queryTransfers();
	}
}
