/*
 * Lists accounts, one row each, showing the masked account number and a button labelled for
 * reporting a loss. Rows are recycled through an AccountLossHolder stored as the view tag. Every
 * bind sets the button's id to the row position and attaches a new LossClickListener that receives
 * this adapter. The adapter reads the account list it is given and does not change it.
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
import com.bridetor.nxybank.common.views.ButtonView;

import java.util.List;
import java.util.Map;

public class AccountLossAdapter extends BaseAdapter{
	List accounts = null;
	Context context = null;
	
	public AccountLossAdapter(List accounts, Context context) {
		this.accounts = accounts;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Unlike the delete list, there is no extra row: the count equals the number of accounts.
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
		AccountLossHolder holder = null;
		if(convertView == null){
			holder = new AccountLossHolder();
			convertView = LayoutInflater.from(context).inflate(LayoutIds.item_security_loss, null);
			holder.accountText = (TextView) convertView.findViewById(ViewIds.bankId);
			holder.lossButton = (ButtonView) convertView.findViewById(ViewIds.ok);
			convertView.setTag(holder);
		}else{
			holder = (AccountLossHolder) convertView.getTag();
		}
		// The id is set on every bind, so a recycled row reports the position it now shows.
		holder.lossButton.setId(position);
		holder.accountText.setText(AccountMaskUtil.mask((String)((Map)this.accounts.get(position)).get("accountNo")));
		holder.lossButton.setText("挂失");
		holder.lossButton.setOnClickListener(new LossClickListener(this));
		return convertView;
	}

}
