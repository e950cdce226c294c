/*
 * Shows a list of maps as item_payee_institutions_inquery rows, one per map, with the row text
 * taken from the map's "bankTitle". The adapter holds the given list itself, so later changes to
 * it appear once the adapter is notified.
 */
package com.bridetor.nxybank.app.payee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

/**
 * 机构列表：每行显示 Map 的 "bankTitle"（机构类别或银行名称）
 */
public class InstitutionAdapter extends BaseAdapter {

	private final List items;
	private final Context context;

	public InstitutionAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they shift whenever the list changes order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is and only its text is replaced. Each item must be a Map
		// whose "bankTitle" value is a String, or the casts fail.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(LayoutIds.item_payee_institutions_inquery, parent, false);
		((TextView) row.findViewById(ViewIds.bank_item)).setText((String) ((Map) items.get(position)).get("bankTitle"));
		return row;
	}
}
