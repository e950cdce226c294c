/*
 * Sets the mobile-login toggle from the server's mobileNo: a non-empty number is stored on the
 * activity and checks the toggle, an empty one resets the field to null and unchecks it.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

//后台json回复数据处理
class MobileLoginResponseHandler implements JsonCallback {
	final MobileLoginActivity activity;

	MobileLoginResponseHandler(MobileLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	// 后台有服务
	public void onResponse(JSONObject respObj) {
		if (respObj != null) {
			try {
				// A missing key throws before the assignment, leaving both mobileNo and the toggle
				// as they were.
				activity.mobileNo = respObj.getString("mobileNo");
				if (activity.mobileNo != null
						&& !activity.mobileNo.equals("")) {
					activity.mobileLoginToggle.setChecked(true);
				} else {
					activity.mobileNo = null;
					activity.mobileLoginToggle.setChecked(false);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
