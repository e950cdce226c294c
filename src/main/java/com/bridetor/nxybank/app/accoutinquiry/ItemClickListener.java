/*
 * Opens TradeDetailActivity for the tapped transfer, copying nine of its fields and the list's
 * account number into the bundle.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;

import java.util.Map;

/**
 * 交易记录点击：打开该笔交易的明细（列表有一个下拉头，位置减一）
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final TradeListActivity activity;

	ItemClickListener(TradeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Position 0 is the pull header, so position p maps to transfers[p - 1]: tapping position
		// 1 gives the first transfer, and positions past the last one are ignored.
		if (position < 1 || position > activity.transfers.size()) {
			return;
		}
		Map m = (Map) activity.transfers.get(position - 1);
		Bundle bundle = new Bundle();
		// accountNo comes from the intent that opened this list, not from the row.
		bundle.putString("accountNo", activity.getIntent().getStringExtra("accountNo"));
		String[] keys = { "transferDate", "debitCreditCode", "creditAmt", "debitAmt", "balance", "opponencyAccount",
				"opponencyacctName", "noteMsg", "remark" };
		for (String key : keys) {
			bundle.putString(key, (String) m.get(key));
		}
		ActivityNavigator.open(activity, TradeDetailActivity.class, bundle);
	}
}
