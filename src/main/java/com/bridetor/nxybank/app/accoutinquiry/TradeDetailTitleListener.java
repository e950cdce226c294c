/*
 * Title-bar callback that closes the trade detail screen through ActivityNavigator.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

/**
 * 交易明细标题栏：只有返回
 */
class TradeDetailTitleListener implements StringCallback {
	final TradeDetailActivity activity;

	TradeDetailTitleListener(TradeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// The result string is never checked, so every title-bar event goes back.
		ActivityNavigator.back(activity);
	}
}
