/*
 * Lists accounts with a delete button each, plus one trailing row for adding an account. Account
 * rows reuse recycled views through a tagged holder, show the masked account number and bind a
 * DeleteAccountClickListener that carries the row position. The trailing row is inflated anew each
 * time and binds an AddAccountClickListener. Both listeners receive this adapter.
 */
package com.bridetor.nxybank.app.securitycenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;

import java.util.List;
import java.util.Map;

public class AccountDeleteAdapter extends BaseAdapter {

	private List accounts = null;
	Context context = null;
	OnAccountDeleteListener listener = null;

	public AccountDeleteAdapter(List accounts, Context context,
			OnAccountDeleteListener listener) {
		this.accounts = accounts;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// one extra row at the end for the "add" entry
		return this.accounts.size() + 1;
	}

	@Override
	public Object getItem(int i) {
		// Only positions below accounts.size() have an item; the trailing add row has none.
		return this.accounts.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AccountDeleteHolder holder = null;

		// With three accounts, getCount is 4 and position 3 is the add row.
		if (accounts.size() == position) {
			// The add row ignores convertView and is inflated fresh on every call.
			convertView = LayoutInflater.from(context).inflate(
					LayoutIds.item_add_delete_last, null);
			RelativeLayout addLayout = (RelativeLayout) convertView
					.findViewById(ViewIds.rel_add);
			convertView.setId(position);
			addLayout.setOnClickListener(new AddAccountClickListener(this));
		} else {

			// A recycled add row is spotted by its missing holder tag and replaced, because it
			// carries no holder to reuse.
			if (convertView == null || convertView.getTag() == null) {
				holder = new AccountDeleteHolder();
				convertView = LayoutInflater.from(context).inflate(
						LayoutIds.item_add_delete, null);
				holder.accountText = (TextView) convertView
						.findViewById(ViewIds.bankId);
				holder.deleteButton = (ButtonView) convertView
						.findViewById(ViewIds.ok);
				convertView.setTag(holder);
			} else {
				holder = (AccountDeleteHolder) convertView.getTag();
			}
			holder.accountText.setText(AccountMaskUtil.mask((String) ((Map) accounts
					.get(position)).get("accountNo")));
			// The position is bound anew on each call, so a recycled row deletes the account it
			// now shows.
			holder.deleteButton.setOnClickListener(new DeleteAccountClickListener(this,position));
		}

		return convertView;
	}

}
