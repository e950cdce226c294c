/*
 * After the first JSON response, sends a version check request to ipadVersionManage.do carrying a
 * device type, the app's version name and the branch id. The reply is passed to
 * VersionCheckCallback2.
 */
package com.bridetor.nxybank.app;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.common.base.AppConfig;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.bridetor.nxybank.common.views.AppVersion;

/**
 * 版本的监测
 */
class VersionCheckCallback implements JsonCallback {

	final FlashActivity activity;

	VersionCheckCallback(FlashActivity paramc) {
		this.activity = paramc;
	}

	@Override
	public void onResponse(JSONObject paramJSONObject) {
		List localArrayList = new ArrayList();
		localArrayList.add(new BasicNameValuePair("deviceType", "3"));
		// The version name is read from the flash screen's context, so the server compares against
		// the installed build.
		localArrayList.add(new BasicNameValuePair("versionId", AppVersion
				.getVersionName(this.activity)));

		localArrayList.add(new BasicNameValuePair("branchId", AppConfig.getBranchId()));
		// A new request is built for each response; the follow-up callback gets this object, whose
		// activity field points at the flash screen.
		HttpRequest localHttpRequest = new HttpRequest();
		localHttpRequest.prepare(this.activity, "ipadVersionManage.do",
				localArrayList);
		localHttpRequest.send(new VersionCheckCallback2(this));
	}
}
