/*
 * Title bar of the trade inquiry: the left button goes back, and any other result opens a notice
 * dialog with the trade-query text.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;
import com.common.view.DialogUtil;
import com.bridetor.nxybank.StringIds;

/**
 * 交易明细查询标题栏：左侧返回，右侧温馨提示
 */
class TradeDetailInquiryTitleListener implements StringCallback {
	final TradeDetailInquiryActivity activity;

	TradeDetailInquiryTitleListener(TradeDetailInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// Only the exact string "left" goes back; every other value shows the notice.
		if ("left".equals(result)) {
			ActivityNavigator.back(activity);
		} else {
			DialogUtil.show(activity, "温馨提示", activity.getResources().getString(StringIds.notice_trade_detail_query),
					new NoticeDialogListener(null));
		}
	}
}
