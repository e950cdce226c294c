/*
 * Binds each movie-ticket order, a map of string fields, to one row of the adapter_order layout
 * for a list view; rows are reused, and every field is set again on each bind, so a reused row
 * keeps nothing of the order it showed before.
 */
package com.bridetor.nxybank.app.life.movie.adapter;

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
 * 电影票订单适配器
 */
public class OrderAdapter extends BaseAdapter {
	private final Context context;
	private final List<Map<String, String>> orders;

	/**
	 * The list is kept as passed, not copied, so changes made to it show after
	 * notifyDataSetChanged.
	 */
	public OrderAdapter(Context context, List<Map<String, String>> orders) {
		this.context = context;
		this.orders = orders;
	}

	public int getCount() {
		return orders.size();
	}

	public Object getItem(int position) {
		return orders.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id names the same order only while the list keeps
		// its order.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflate only when no recycled row is offered; attach is false because the list view adds
		// the row itself, and parent only supplies layout params.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(LayoutIds.adapter_order, parent, false);
		}
		// A key missing from the map is concatenated as "null". Only an orderState of "00" shows
		// the success text with ticketCode; any other value, a missing one included, shows 处理中.
		Map<String, String> order = orders.get(position);
		((TextView) convertView.findViewById(ViewIds.movieName)).setText(order.get("movieName"));
		((TextView) convertView.findViewById(ViewIds.cinemaName)).setText(order.get("cinemaName") + " "
				+ order.get("hallName"));
		((TextView) convertView.findViewById(ViewIds.movieTime)).setText(order.get("featureTime"));
		((TextView) convertView.findViewById(ViewIds.orderId)).setText("订单号：" + order.get("orderFlowNo"));
		((TextView) convertView.findViewById(ViewIds.orderCount)).setText(order.get("count") + "张 "
				+ order.get("seatNos"));
		((TextView) convertView.findViewById(ViewIds.orderAmount)).setText("¥" + order.get("payAmount"));
		((TextView) convertView.findViewById(ViewIds.movieStatus)).setText("00".equals(order.get("orderState"))
				? "购票成功 取票码" + order.get("ticketCode") : "处理中");
		((TextView) convertView.findViewById(ViewIds.submitTime)).setText(DateUtil.formatDateTime(order.get("orderSubmitTime")));
		return convertView;
	}
}
