/*
 * Adapter over a caller-owned list of plan maps. Each row shows the time of day, the hall with
 * language and screen type, the standard price and, when activityFlag is "1", the bank price. Rows
 * are recycled, so every bind rewrites all fields and sets a fresh click listener that holds the
 * current position.
 */
package com.bridetor.nxybank.app.life.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;

import java.util.List;
import java.util.Map;

/**
 * 场次列表适配器: the 选座 button of a row reports the row's position.
 */
public class MatchesAdapter extends BaseAdapter {
	private final Context context;
	private final List<Map<String, String>> plans;
	private final ItemSelectListener listener;

	public MatchesAdapter(Context context, List<Map<String, String>> plans, ItemSelectListener listener) {
		this.context = context;
		// The list is kept by reference; the caller changes it and calls notifyDataSetChanged.
		this.plans = plans;
		this.listener = listener;
	}

	public int getCount() {
		return plans.size();
	}

	public Object getItem(int position) {
		return plans.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when there is no recycled view to reuse.
			convertView = LayoutInflater.from(context).inflate(LayoutIds.adapter_matches, parent, false);
		}
		Map<String, String> plan = plans.get(position);
		// featureTime is "yyyy-MM-dd HH:mm"; the row shows the time of day.
		String time = plan.get("featureTime");
		((TextView) convertView.findViewById(ViewIds.movieTime)).setText(time.length() > 11 ? time.substring(11) : time);
		((TextView) convertView.findViewById(ViewIds.hallName)).setText(plan.get("hallName") + " " + plan.get("language")
				+ plan.get("screenType"));
		((TextView) convertView.findViewById(ViewIds.standardPrice)).setText("¥" + plan.get("standardPrice"));
		((TextView) convertView.findViewById(ViewIds.moviePrice)).setText("1".equals(plan.get("activityFlag"))
				? "银行价 ¥" + plan.get("bankPrice") : "");
		// A new listener on every bind, so a recycled row reports its new position rather than the
		// old one.
		convertView.findViewById(ViewIds.movieSelect).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onItemSelected(position);
			}
		});
		return convertView;
	}
}
