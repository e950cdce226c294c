/*
 * Fills the activity's city list from the iMovieCity array of the reply, shows the first city as
 * the title bar subtitle and then asks the activity to refresh its data.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交查询数据回调函数
 */
class CityQueryCallback implements JsonCallback{

	final MovieTicketActivity activity;

	CityQueryCallback(final MovieTicketActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 城市查询回调函数
	 *
	 * [result] 返回的JSON数据
	 */
	@Override
	public void onResult(final JSONObject result){
		// The shared session cache is cleared on every reply, a null one included, before any
		// parsing.
		SessionStore.cache.clear();
		Logger.error("wuc", "retgetMovieCity城市查询: " + result);
		try {
			if (result != null) {
				JSONArray arrResult = result.getJSONArray("iMovieCity");
				for (int i = 0; i < arrResult.length(); i++) {
					JSONObject jObj = arrResult.getJSONObject(i);
					// Names are appended, so cityList grows on top of whatever it already holds
					// rather than being replaced.
					activity.cityList.add(jObj.getString("cityName"));
				}
				// The first city becomes the default subtitle; with no city there is none.
				if (!activity.cityList.isEmpty()) {
					activity.titleBar.setSubTitle(activity.cityList.get(0),
							DrawableIds.title_bar);
				}
				// This runs even when the array was empty; a JSONException part way through skips
				// it but keeps the cities added so far.
				activity.refreshData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
		}
	}
}
