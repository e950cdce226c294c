package com.bridetor.nxybank.app.more.sitequery;

import com.common.base.JsonCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands the iSiteInfo array of the siteQuery.do reply to the sites callback.
 */
class SitesResponseCallback implements JsonCallback {
	final SitesCallback sitesCallback;

	SitesResponseCallback(SitesCallback sitesCallback) {
		this.sitesCallback = sitesCallback;
	}

	@Override
	public void onResponse(JSONObject json) {
		if (json != null) {
			JSONArray sites = json.optJSONArray("iSiteInfo");
			sitesCallback.onSitesLoaded(sites != null ? sites : new JSONArray());
		}
	}
}
