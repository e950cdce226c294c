/*
 * Handles the home-page reply that FlashActivity requests. If the ipadImage array has entries, the
 * first one's image URL and notice number are passed to ADActivity; otherwise MainActivity opens.
 * In both cases FlashActivity finishes, but only when a non-null reply parses.
 */
package com.bridetor.nxybank.app;

import android.content.Intent;

import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomepageCallback implements JsonCallback {
	final FlashActivity activity;

	HomepageCallback(FlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject ret) {
		Logger.error("tester", "homepage" + ret);
		try {
			if (ret != null) {
				// A missing ipadImage key throws JSONException, which is only printed, so
				// FlashActivity stays open.
				JSONArray ipadImage = ret.getJSONArray("ipadImage");
				Logger.error("tester", "ipadImage" + ipadImage);
				if (ipadImage != null && !"".equals(ipadImage) && ipadImage.length() > 0) {
					// Only the first entry is used, and the casts assume both values are JSON
					// strings.
					String imageUrl = (String) ipadImage.getJSONObject(0).get("ipadImageUrl");
					String noticeNo = (String) ipadImage.getJSONObject(0).get("noticeNo");
					Intent intent = new Intent(activity, ADActivity.class);
					intent.putExtra("imagerUrl", imageUrl);
					intent.putExtra("noticeNo", noticeNo);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, MainActivity.class);
					activity.startActivity(intent);
				}

				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
