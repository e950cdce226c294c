/*
 * Binds a list of option titles to checkable rows and mirrors each row's checked state from
 * SessionStore.sessionList, whose maps hold a "title" and a Boolean "selected". A row looks at up
 * to three entries of that list and uses the first whose title matches its own. It checks its own
 * position first, then that position shifted by the lengths of two string-array resources.
 * CheckBoxViewHolder caches the row's check view, and a CheckBoxClickListener built on every bind
 * writes taps back into the same maps.
 */
package com.bridetor.nxybank.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.common.session.SessionStore;
import com.common.view.CheckView;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;

public class CheckBoxAdapter extends BaseAdapter {
	private LayoutInflater inflater;// 动态布局映射
	/**
	 * Kept exactly as passed in, and getCount and getView read it directly, so every position it
	 * can hold must also index sessionList at the three offsets used below.
	 */
	public List<String> items ;
	private Context context;

	public CheckBoxAdapter(Context context, List<String> items) {
		this.inflater = LayoutInflater.from(context);
		this.items= items;
		this.context =  context;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CheckBoxViewHolder holder;
		// 该位置在后续两个分组中对应的下标
		final int position2 = position + context.getResources().getStringArray(BankIds.mobileBankLoveForSelect).length;
		// For example, with 4 entries in mobileBankLoveForSelect and 6 in enjoyLife, position 2
		// gives position2 6 and position3 12.
		final int position3 = position2+context.getResources().getStringArray(BankIds.enjoyLife).length;
		if (convertView == null) {
			holder = new CheckBoxViewHolder(this);
			convertView = inflater.inflate(LayoutIds.item_set, null);
			holder.checkView = (CheckView) convertView.findViewById(ViewIds.checkView);
			convertView.setTag(holder);
		} else {
			holder = (CheckBoxViewHolder) convertView.getTag();
		}
		// a reused row takes the positions of the row it shows now
		holder.checkView.setOnClickListener(new CheckBoxClickListener(this, position, position2, position3));
		String title = items.get(position);
		// The lookups run in order and stop at the first title match. A null "selected" fails when
		// unboxed. If no title matches, setChecked is not called and a reused row keeps its
		// earlier state.
		if(title.equals(SessionStore.sessionList.get(position).get("title"))){ 
			if ((Boolean) SessionStore.sessionList.get(position).get("selected")) {
				holder.checkView.setChecked(true);
			} else {
				holder.checkView.setChecked(false);
			}
		}else if(title.equals(SessionStore.sessionList.get(position2).get("title"))){
			if ((Boolean) SessionStore.sessionList.get(position2).get("selected")) {
				holder.checkView.setChecked(true);
			} else {
				holder.checkView.setChecked(false);
			}
		}else if(title.equals(SessionStore.sessionList.get(position3).get("title"))){
			if ((Boolean) SessionStore.sessionList.get(position3).get("selected")) {
				holder.checkView.setChecked(true);
			} else {
				holder.checkView.setChecked(false);
			}
		}

		holder.checkView.setText(title);

		return convertView;
	}

}
