/*
 * Opens a screen chosen by the title of the tapped bottom-bar item: trade details, in-bank
 * transfer, cross-bank transfer or transfer inquiry.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.app.inner.InnerTransferActivity;
import com.bridetor.nxybank.app.inter.InterActivity;
import com.bridetor.nxybank.app.transferinquiry.TransferMainActivity;

import java.util.Map;

/**
 * 底部快捷栏：按标题打开对应页面
 */
class BottomItemClickListener implements AdapterView.OnItemClickListener {
	final AccountInquiryActivity activity;

	BottomItemClickListener(AccountInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Each item is a map with a title key. Matching is on exact text, so a title outside these
		// four does nothing, and renaming a title in the bar's data unlinks it here.
		Object title = ((Map) adapterView.getItemAtPosition(i)).get("title");
		if ("交易明细".equals(title)) {
			ActivityNavigator.open(activity, TradeDetailInquiryActivity.class);
		} else if ("行内转账".equals(title)) {
			ActivityNavigator.open(activity, InnerTransferActivity.class);
		} else if ("跨行转账".equals(title)) {
			ActivityNavigator.open(activity, InterActivity.class);
		} else if ("转账查询".equals(title)) {
			ActivityNavigator.open(activity, TransferMainActivity.class);
		}
	}
}
