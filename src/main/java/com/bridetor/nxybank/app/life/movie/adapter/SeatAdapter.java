/*
 * Binds seat maps to item_seat cells: the background is picked from each seat's seatTypeName, and
 * the label comes from seatName or colNo, as the named flag chosen at construction decides.
 */
package com.bridetor.nxybank.app.life.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

/**
 * 座位适配器: a seat's cell coloured by its state; the seat map shows the column number, the list
 * of chosen seats the seat's name.
 */
public class SeatAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * A raw list: each element must be a Map, or the cast in getView fails.
	 */
	private final List seats;
	/**
	 * True labels each cell with seatName; false labels it with colNo.
	 */
	private final boolean named;

	public SeatAdapter(Context context, List seats, boolean named) {
		this.context = context;
		this.seats = seats;
		this.named = named;
	}

	public int getCount() {
		return seats.size();
	}

	public Object getItem(int position) {
		return seats.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(LayoutIds.item_seat, parent, false);
		}
		Map seat = (Map) seats.get(position);
		String state = (String) seat.get("seatTypeName");
		// The states are checked in order: 已选 gives selected, 情侣座 couples and 可选 enabled; anything
		// else, null included, is drawn as sold.
		convertView.findViewById(ViewIds.seat_bg).setBackgroundResource("已选".equals(state) ? DrawableIds.seat_selected
				: "情侣座".equals(state) ? DrawableIds.seat_couples
				: "可选".equals(state) ? DrawableIds.seat_enable : DrawableIds.seat_sold);
		((TextView) convertView.findViewById(ViewIds.seatId)).setText((String) seat.get(named ? "seatName" : "colNo"));
		return convertView;
	}
}
