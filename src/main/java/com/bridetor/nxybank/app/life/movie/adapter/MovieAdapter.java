/*
 * Adapter over a caller-owned list of movie maps. Each row shows the name, score, type with length
 * (plus " / 3D" when has3D is "1"), director and actors, and its 购票 button reports the row's
 * position. Recycled rows get every field rewritten and a new listener on each bind.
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
 * 影片列表适配器: the 购票 button of a row reports the row's position.
 */
public class MovieAdapter extends BaseAdapter {
	private final Context context;
	private final List<Map<String, String>> movies;
	private final ItemSelectListener listener;

	public MovieAdapter(Context context, List<Map<String, String>> movies, ItemSelectListener listener) {
		this.context = context;
		// The list is kept by reference; the caller mutates it and calls notifyDataSetChanged.
		this.movies = movies;
		this.listener = listener;
	}

	public int getCount() {
		return movies.size();
	}

	public Object getItem(int position) {
		return movies.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when there is no recycled view to reuse.
			convertView = LayoutInflater.from(context).inflate(LayoutIds.adapter_movie, parent, false);
		}
		Map<String, String> movie = movies.get(position);
		((TextView) convertView.findViewById(ViewIds.movieName)).setText(movie.get("movieName"));
		((TextView) convertView.findViewById(ViewIds.movieScore)).setText(movie.get("score") + "分");
		((TextView) convertView.findViewById(ViewIds.movieType)).setText(movie.get("movieType") + " / "
				+ movie.get("movieLength") + "分钟" + ("1".equals(movie.get("has3D")) ? " / 3D" : ""));
		((TextView) convertView.findViewById(ViewIds.movieDirector)).setText("导演：" + movie.get("director"));
		((TextView) convertView.findViewById(ViewIds.movieActor)).setText("主演：" + movie.get("actor"));
		// The listener is rebuilt on every bind, so a reused row reports its current position.
		convertView.findViewById(ViewIds.movieSelect).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onItemSelected(position);
			}
		});
		return convertView;
	}
}
