/*
 * Turns the movieSeats.do reply into the state of MovieSeatsActivity. It sets the grid's column
 * count from cols and appends one map per iSeat entry to seatList. It counts the seats whose
 * seatState is "0" into remainingSeats, then updates the remaining-seats label and refreshes the
 * grid. A null reply leaves everything as it was, and a JSONException shows a parse-error toast.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 座位查询回调: one row of seatList per seat, row by row, and the count of free seats.
 */
class SeatQueryCallback implements JsonCallback {
	final MovieSeatsActivity activity;

	SeatQueryCallback(final MovieSeatsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final JSONObject ret) {
		if (ret == null) {
			return;
		}
		try {
			activity.seatGrid.setNumColumns(Integer.parseInt(ret.getString("cols")));
			JSONArray seats = ret.getJSONArray("iSeat");
			// Reset before the loop so the count covers only this reply.
			activity.remainingSeats = 0;
			for (int i = 0; i < seats.length(); i++) {
				JSONObject seat = seats.getJSONObject(i);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("seatNo", seat.getString("seatNo"));
				map.put("seatName", seat.getString("seatName"));
				map.put("colNo", seat.getString("colNo"));
				map.put("seatState", seat.getString("seatState"));
				map.put("seatType", seat.getString("seatType"));
				// Stored as a Boolean that is true only for exactly "1"; any other value is false.
				map.put("isLoverL", Boolean.valueOf("1".equals(seat.getString("isLoverL"))));
				// Sold seats keep seatState "1"; free ones are 可选, or 情侣座 for lover seats.
				map.put("seatTypeName", !"0".equals(seat.getString("seatState")) ? "已售"
						: "1".equals(seat.getString("seatType")) ? "情侣座" : "可选");
				// Only state "0" counts as free, matching the 可选 and 情侣座 names above; every other
				// state is 已售.
				if ("0".equals(seat.getString("seatState"))) {
					activity.remainingSeats++;
				}
				activity.seatList.add(map);
			}
			activity.remainingText.setText(String.format("（剩余%d个座位）", activity.remainingSeats));
			activity.seatAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
