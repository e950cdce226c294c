/*
 * Turns a load-more gesture into a request for the next page of the recharge list activity.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import com.common.callback.LoadMoreListener3;

class LoadMoreListener implements LoadMoreListener3{
	final NationPhoneRechargeListActivity activity;
	
	LoadMoreListener(NationPhoneRechargeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// The page counter is advanced before loadData, so that call sees the new page number.
		activity.pageIndex ++;
		activity.loadData();
	}
	
	
	
}
