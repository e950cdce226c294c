/*
 * Handles the cinema query reply for the MovieTicketActivity held by the owning
 * CinemaLookupCallback. It merges the cinema info, appends each movie as a string map, stores
 * activityStt, shows the name and address and refreshes the adapter.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;
import com.common.base.JsonUtil;
import com.common.view.ToastHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 影院查询回调: the city's cinema, its movies and the activity stt.
 */
class CinemaQueryCallback implements JsonCallback {
	final CinemaLookupCallback owner;

	CinemaQueryCallback(final CinemaLookupCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(final JSONObject ret) {
		// A null reply is ignored, and the screen stays as it was.
		if (ret != null) {
			MovieTicketActivity activity = owner.activity;
			try {
				// putAll and add keep existing entries, so a second reply appends its movies after
				// the first reply's.
				activity.cinemaInfo.putAll(toMap(ret.getJSONObject("cinemaInfo")));
				JSONArray movies = ret.getJSONArray("movieList");
				for (int i = 0; i < movies.length(); i++) {
					activity.movieList.add(toMap(movies.getJSONObject(i)));
				}
				activity.activityStt = ret.getString("activityStt");
				activity.cinemaNameView.setText(activity.cinemaInfo.get("cinemaName"));
				activity.cinemaAddressView.setText(activity.cinemaInfo.get("cinemaAddress"));
				activity.adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}

	private static Map<String, String> toMap(final JSONObject json) {
		Map<String, String> map = new HashMap<String, String>();
		for (Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, JsonUtil.optString(json, key));
		}
		return map;
	}
}
