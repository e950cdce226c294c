/*
 * Handles a device-management reply: on a non-null reply it toasts the server's flag text, resets
 * the activity's bindType to 0, closes the dialog passed in and finishes the activity.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.app.AlertDialog;

import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class DismissAndFinishCallback implements JsonCallback {
	final DeviceManageClickListener owner;
	private final AlertDialog dialog;

	DismissAndFinishCallback(final DeviceManageClickListener owner,
			AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(JSONObject ret) {
		Logger.error("wuc", "ret : " + ret);
		if (ret != null) {
			try {
				// If flag is absent getString throws first, so bindType, the dialog and the
				// activity are all left unchanged.
				ToastHelper.showSuccess(owner.activity, ret.getString("flag"));
				owner.activity.bindType = 0;
				dialog.dismiss();
				owner.activity.finish();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
