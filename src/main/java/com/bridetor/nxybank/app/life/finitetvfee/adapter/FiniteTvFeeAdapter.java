/*
 * List adapter that turns each record map into one row, reading the keys remark, orderSubmitTime,
 * amount and orderState. It keeps the list it is given as a reference, so changes the owner makes
 * to that list appear after notifyDataSetChanged.
 */
package com.bridetor.nxybank.app.life.finitetvfee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

/**
 * Payment-record rows (remark, orderSubmitTime, amount, orderState of each record map), used by the water
 * record list.
 */
public class FiniteTvFeeAdapter extends BaseAdapter {

	private final List<Map<String, String>> records;
	private final Context context;

	public FiniteTvFeeAdapter(List<Map<String, String>> records, Context context) {
		this.records = records;
		this.context = context;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated, and a recycled row is used as it is.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(LayoutIds.item_finite_list, null);
		}
		// All four texts are set from this record, so a recycled row keeps nothing from its last
		// use. The amount gets a leading minus, so 50.00 shows as -50.00, and a missing amount
		// prints as -null.
		Map<String, String> record = records.get(position);
		((TextView) convertView.findViewById(ViewIds.tv_type)).setText(record.get("remark"));
		((TextView) convertView.findViewById(ViewIds.tv_date)).setText(DateUtil.formatDate(record.get("orderSubmitTime")));
		((TextView) convertView.findViewById(ViewIds.tv_payMoney)).setText("-" + record.get("amount"));
		((TextView) convertView.findViewById(ViewIds.tv_status)).setText(record.get("orderState"));
		return convertView;
	}
}
