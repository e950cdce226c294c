/*
 * Backs a grid of menu cells with a list of maps. The count, items and ids come straight from the
 * list. getView fills one cell from the map at that position, in the layout chosen at
 * construction.
 */
package com.common.adapter;

import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

/** Menu cells of a grid: each item a map with "icon" (drawable id) and "title". */
public class GridItemAdapter extends BaseAdapter {
	private final Context context;
	private final List<Map<String, Object>> items;
	private final int layout;

	public GridItemAdapter(Context context, List<Map<String, Object>> items) {
		this(context, items, LayoutIds.item_grid);
	}

	/**
	 * Package-level so that a subclass such as BottomBarAdapter can pass its own cell layout.
	 */
	GridItemAdapter(Context context, List<Map<String, Object>> items, int layout) {
		this.context = context;
		this.items = items;
		this.layout = layout;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as it is, so it must come from the same layout.
		View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
		Map<String, Object> item = items.get(position);
		// A map without "icon" gives resource 0 instead of unboxing null; "icon" must hold an
		// Integer and "title" a String, or the casts throw.
		Object icon = item.get("icon");
		((ImageView) view.findViewById(ViewIds.ItemImage)).setImageResource(icon == null ? 0 : (Integer) icon);
		((TextView) view.findViewById(ViewIds.ItemText)).setText((String) item.get("title"));
		return view;
	}
}
