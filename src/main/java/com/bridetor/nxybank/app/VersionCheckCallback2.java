/*
 * Handles the version-check reply. The last entry of the ipadVersion array decides whether to
 * demand an update, offer one, or go on to the home page. A forced update shows an alert and an
 * optional one a confirm dialog; both use UpdateClickListener as the button action, and
 * activity.isRequest records which case applied. An empty array or a matching version calls
 * requestHomePage instead, and a null reply does nothing.
 */
package com.bridetor.nxybank.app;

import android.view.View;

import com.common.view.DialogUtil;
import com.common.view.ToastHelper;
import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.views.AppVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckCallback2 implements JsonCallback {
	final VersionCheckCallback owner;

	VersionCheckCallback2(VersionCheckCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(JSONObject ret) {
		if (ret != null) {
			System.out.println(ret);
			try {
				JSONArray array = ret.getJSONArray("ipadVersion");
				int len = array.length();
				if (len == 0) {
					owner.activity.requestHomePage();
				} else {
					// Only the last array entry is read; with len 3 that is index 2.
					String updateIdentify = array.getJSONObject(len - 1).getString("updateIdentifyReturn");
					// "1" forces the update; a differing version alone offers an optional update.
					if ("1".equals(updateIdentify)) {
						owner.activity.isRequest = true;
					} else if (!array.getJSONObject(len - 1).get("versionIdReturn").equals(AppVersion.getVersionName(owner.activity))) {
						owner.activity.isRequest = false;
					} else {
						// Same version and no forced update: nothing to install.
						owner.activity.requestHomePage();
						return;
					}
					View.OnClickListener listener = new UpdateClickListener(this);
					if (owner.activity.isRequest) {
						DialogUtil.showAlertDialog(owner.activity, "升级提示", String.format("系统检测到有新版本，请更新\n服务器最新版本为：v%s\n当前版本为：v%s", array.getJSONObject(len - 1).get("versionIdReturn"), AppVersion.getVersionName(owner.activity)), listener);
					} else {
						DialogUtil.showConfirmDialog(owner.activity, "升级提示", String.format("系统检测到有新版本，是否更新？\n服务器最新版本为：v%s\n当前版本为：v%s", array.getJSONObject(len - 1).get("versionIdReturn"), AppVersion.getVersionName(owner.activity)), listener);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(owner.activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}
}
