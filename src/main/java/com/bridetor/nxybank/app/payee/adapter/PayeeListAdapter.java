/*
 * Shows one of the payee lists in rows wrapped in SlideView, where sliding a row reveals a delete
 * button bound to that payee. The adapter is also the slide listener, which keeps at most one row
 * open, and the list's item-click listener, which opens PayeeModifyActivity. getView links each
 * AccountItem to the row now showing it, so a click can check whether that row is slid open.
 */
package com.bridetor.nxybank.app.payee.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.AccountItem;
import com.bridetor.nxybank.app.payee.OnSlideListener;
import com.bridetor.nxybank.app.payee.PayeeMainActivity;
import com.bridetor.nxybank.app.payee.PayeeModifyActivity;
import com.bridetor.nxybank.app.payee.SlideView;

/**
 * 收款人列表（全部 "all"、行内 "inner"、他行 "other"）：每行可左滑露出删除按钮；不在选择模式时点击一行进入修改
 */
public class PayeeListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, OnSlideListener {

	private final String type;
	private final List payees;
	private final PayeeMainActivity activity;
	/**
	 * The row that last reported state 2 (fully open). It is shrunk when another row starts to
	 * slide.
	 */
	private SlideView openRow;

	public PayeeListAdapter(String type, List payees, PayeeMainActivity activity) {
		this.type = type;
		this.payees = payees;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return payees.size();
	}

	@Override
	public Object getItem(int position) {
		return payees.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SlideView row = (SlideView) convertView;
		if (row == null) {
			row = new SlideView(activity);
			row.setContentView(LayoutInflater.from(activity).inflate(LayoutIds.item_payee, null));
			row.setOnSlideListener(this);
		}
		// A recycled row may still be scrolled open from the payee it showed before. Resetting it
		// makes every bound row start closed.
		row.scrollTo(0, 0);
		AccountItem item = (AccountItem) payees.get(position);
		// onItemClick reads this row's scroll offset, so the link is refreshed on every bind.
		item.slideView = row;
		((TextView) row.findViewById(ViewIds.payee_info)).setText(item.accountName + "  " + AccountMaskUtil.mask(item.account));
		((TextView) row.findViewById(ViewIds.payee_type)).setText("0".equals(item.bankType) ? "行内" : "他行");
		// The 行内/他行 label tells payees apart only in the mixed "all" list; the inner and other
		// lists hide it.
		row.findViewById(ViewIds.payee_type).setVisibility("all".equals(type) ? View.VISIBLE : View.GONE);
		((TextView) row.findViewById(ViewIds.bank_addr)).setText(item.openBank);
		row.findViewById(ViewIds.remove_btn).setOnClickListener(new PayeeDeleteListener(activity, item));
		((AdapterView<?>) parent).setOnItemClickListener(this);
		return row;
	}

	/** Opening one row closes the row that was open before. */
	@Override
	public void onSlide(View view, int state) {
		// Example: row A is open, so openRow is A. Row B reports state 1, so A shrinks. B then
		// reports 2, and openRow becomes B. State 0 never closes anything.
		if (state != 0 && openRow != null && openRow != view) {
			openRow.shrink();
		}
		if (state == 2) {
			openRow = (SlideView) view;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AccountItem item = (AccountItem) parent.getItemAtPosition(position);
		// In picker mode the list returns the payee itself; an open row is being slid, not tapped.
		if (activity.getIntent().getExtras() != null || item.slideView.getScrollX() != 0) {
			return;
		}
		Bundle extras = new Bundle();
		extras.putString("payeeNameStr", item.accountName);
		extras.putString("recAccountStr", item.account);
		extras.putString("bankAddr", item.openBank);
		extras.putString("aliasStr", item.alias);
		ActivityNavigator.start(activity, PayeeModifyActivity.class, extras);
	}
}
