/*
 * Handles the reply carrying a challenge value. It stores the challenge on the activity and, when
 * the challenge is not empty, continues with the step that matches the activity's flowType. A
 * missing field or bad JSON ends in a toast instead.
 */
package com.bridetor.nxybank.app.financing;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

class FinancingErChallengeResponseHandler implements JsonCallback {

    final FinancingTransitorilyLonginquityErActivity activity;

    FinancingErChallengeResponseHandler(FinancingTransitorilyLonginquityErActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onResponse(JSONObject resp) {
		if (resp != null) {
			try {
				activity.challenge = resp
						.getString("challenge");
				if (!"".equals(activity.challenge)) {
					// flowType values 0 to 3 match the flags that the main menu sets. Any other
					// value stores the challenge and does nothing more.
					switch (activity.flowType) {
					case 0:// 活期转定期
						activity.submitCurrentToFixed("");
						break;
					case 1:// 定期转活期
						activity.openSanWithFixed();
						break;
					case 2:// 活期转周周乐
						activity.openSiActivity();
						break;
					case 3:// 周周乐转活期
						activity.openSanWithNotice();
						break;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
			}
		}
	}
}
