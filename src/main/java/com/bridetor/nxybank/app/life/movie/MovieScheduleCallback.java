/*
 * Parses a showing-schedule reply. It sets the activity's server time, URL-decodes the reMessage
 * string into JSON and turns each entry of its plans array into a string map added to allData. It
 * then refreshes the activity, and it selects the first tab even for a null reply.
 */
package com.bridetor.nxybank.app.life.movie;

import com.common.base.JsonCallback;
import com.common.base.JsonUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MovieScheduleCallback implements JsonCallback {

	final MovieMatchesActivity activity;

	MovieScheduleCallback(final MovieMatchesActivity activity) {
		this.activity = activity;
	}

	/**
	 * 影片排期回调
	 */
	@Override
	public void onResult(final JSONObject ret) {
		Logger.error("wuc", "影片排期查询ret: " + ret);
		if (ret != null) {
			try {
				// The test searches the whole reply text, not only its top-level keys.
				if (ret.toString().contains("systemTime")) {
					activity.serverTime = activity.convertSystemTime(ret.getString("systemTime"));
				} else {
					activity.serverTime = null;
				}
				// URL 解码 reMessage 里面的参数
				String decoded = URLDecoder.decode(ret.getString("reMessage"), "utf-8");
				Logger.error("wuc", "影片排期查询解密后reMessage里面的数据: " + decoded);
				
				// The decoded text must itself be a JSON object with a plans array; for example,
				// %7B%22plans%22%3A%5B%5D%7D decodes to {"plans":[]} and adds nothing.
				JSONObject jsonResult = new JSONObject(decoded);
				
				JSONArray jsonArray = jsonResult.getJSONArray("plans");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jResult = jsonArray.getJSONObject(i);
					Map<String, String> map = new HashMap<String, String>();
					map.put("featureTime", JsonUtil.optString(jResult, "featureTime"));
					map.put("screenType", JsonUtil.optString(jResult, "screenType"));
					map.put("hallName", JsonUtil.optString(jResult, "hallName"));
					// The plan's price field is stored under standardPrice, the key the plan click
					// listener reads.
					map.put("standardPrice", JsonUtil.optString(jResult, "price"));
					map.put("planId", JsonUtil.optString(jResult, "planId"));
					map.put("language", JsonUtil.optString(jResult, "language"));
					// activityFlag and bankPrice come from the top-level reply, not the plan, so
					// all plans in one reply share them; if either is missing, the exception stops
					// the loop and leaves earlier plans in allData.
					map.put("activityFlag", ret.getString("activityFlag"));
					map.put("bankPrice", ret.getString("bankPrice"));
					
					activity.allData.add(map);
				}
				Logger.error("wuc", "allData数据: " + activity.allData);
				activity.refreshData();
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity, "后台数据解析，请联系服务器客服！");
			} catch (UnsupportedEncodingException e) {
				// An unsupported charset only prints the trace, with no toast and no refreshData.
				e.printStackTrace();
			}
		}
		// 本页将加载到第一页
		activity.tabHost.setCurrentTab(0);
	}
}
