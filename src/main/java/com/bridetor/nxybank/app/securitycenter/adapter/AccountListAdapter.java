/*
 * Binds each account map to a recycled item_alias_set row, showing the masked "accountNo" and the
 * "accountAlias". Both values are cast to String, so the maps must hold Strings under these keys.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

/**
 * One row per account for the alias screen: the masked account number and its alias.
 */
public class AccountListAdapter extends BaseAdapter {
	private List accounts = null;
	private Context context = null;

	public AccountListAdapter(List accounts, Context context) {
		this.accounts = accounts;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.accounts.size();
	}

	@Override
	public Object getItem(int i) {
		return this.accounts.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the row root's layout parameters are not taken from
			// the list.
			convertView = LayoutInflater.from(context).inflate(LayoutIds.item_alias_set, null);
		}
		Map account = (Map) this.accounts.get(position);
		((TextView) convertView.findViewById(ViewIds.bankId)).setText(AccountMaskUtil.mask((String) account.get("accountNo")));
		// The server sends the text "null" for an account without alias.
		String alias = (String) account.get("accountAlias");
		((TextView) convertView.findViewById(ViewIds.tvAias)).setText("null".equals(alias) ? "" : alias);
		return convertView;
	}
}
