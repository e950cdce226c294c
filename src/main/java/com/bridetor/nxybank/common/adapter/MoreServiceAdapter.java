/*
 * Fills service rows from a list of maps, each read under the keys "icon", "title" and "info".
 * getView inflates item_more_service only when no recycled row is offered. It caches the row's
 * image view and two text views in a MoreServiceViewHolder stored as the row's tag, and rebinds
 * all three values on every call, so a reused row never shows stale content.
 */
package com.bridetor.nxybank.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

public class MoreServiceAdapter extends BaseAdapter {
	private LayoutInflater inflater;// 动态布局映射
	private Context context;
	/**
	 * Kept exactly as passed in; getCount and getView read it directly, so it must not change size
	 * between notifications to the list.
	 */
	public List<Map<String, Object>> items;

	public MoreServiceAdapter(Context context, List<Map<String, Object>> items) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The id is just the position, so ids shift when items are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		MoreServiceViewHolder holder;
		if (convertView == null) {
			holder = new MoreServiceViewHolder(this);
			convertView = inflater.inflate(LayoutIds.item_more_service, null);
			holder.icon = (ImageView) convertView.findViewById(ViewIds.more_image);
			holder.titleView = (TextView) convertView
					.findViewById(ViewIds.more_title);
			holder.infoView = (TextView) convertView
					.findViewById(ViewIds.more_info);
			convertView.setTag(holder);
		} else {
			holder = (MoreServiceViewHolder) convertView.getTag();
		}

		// "icon" must hold an Integer drawable resource id, applied as the background. A missing
		// value fails on unboxing, and a value of another type fails the cast.
		holder.icon.setBackgroundResource((Integer) items.get(position).get("icon"));
		holder.titleView.setText((String) items.get(position).get("title"));
		holder.infoView.setText((String) items.get(position).get("info"));

		return convertView;
	}
}
