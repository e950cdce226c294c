/*
 * Confirms a reserved-message save by comparing the settingValue the server echoes with the
 * trimmed input; on a match it stores the value in the session as customerMessage, toasts success
 * and goes back.
 */
package com.bridetor.nxybank.app.securitycenter;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

//后台json回复数据处理
class ReservationSaveResponseHandler implements JsonCallback {
	final ReservationSaveListener parent;

	ReservationSaveResponseHandler(ReservationSaveListener parent) {
		this.parent = parent;
	}
	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			try {
				JSONObject result = new JSONObject(json.toString());
				String string = result.get("settingValue").toString();
				// A mismatch, or a missing settingValue that throws above, leaves the session
				// value unchanged and shows nothing.
				if(string.equals(parent.activity.reservationInfoInput.getText().toString().trim())){
					SessionStore.putString("customerMessage", string);
				ToastHelper.showError(parent.activity, "预留信息设置成功！");
				ActivityNavigator.back(parent.activity);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
