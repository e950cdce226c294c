/*
 * Turns the JSON array of nearby sites into SiteInfo objects on the main site-query activity. It
 * then shows the record count and installs a new SiteListAdapter on the activity's list. Each call
 * replaces activity.sites but only adds to activity.siteCount.
 */
package com.bridetor.nxybank.app.more.sitequery;

import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SitesCallbackHandler implements SitesCallback {

	final SiteQueryMainActivity activity;

	SitesCallbackHandler(SiteQueryMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSitesLoaded(JSONArray sites) {
		// A new list each time, so results from an earlier load are not kept in sites.
		activity.sites = new ArrayList<SiteInfo>();
		int len = sites.length();
		Logger.debug("wangjr", "len : " + len);
		Logger.debug("wuc", "返回经纬度ret : " + sites);

		for (int i = 0; i < len; i++) {
            SiteInfo item = new SiteInfo();

            // If an element is not an object or lacks any of the seven keys, a JSONException is
            // thrown. That site is skipped before it is added, and the loop goes on with the rest.
            try {
                JSONObject siteObject = sites.getJSONObject(i);
                item.setSiteName(siteObject.getString("SiteName"));
                item.setSiteAddress(siteObject.getString("SiteAddress"));
                item.setLatitude(siteObject.getString("latitude"));
                item.setLongitude(siteObject.getString("longitude"));
                item.setTelephoneNo(siteObject.getString("telephoneNo"));
                item.setBusinessTime(siteObject.getString("businessTime"));
                item.setDistance(siteObject.getString("distance"));

                activity.sites.add(item);

                // siteCount is only incremented here, never reset, so the shown total starts from
                // whatever value it held before this call.
                activity.siteCount++;

            } catch (JSONException e) {
               
                e.printStackTrace();
            }
		}

		// An empty result shows a toast but still falls through to set an empty adapter.
		if (activity.sites.size() == 0) {
			ToastHelper.showSuccess(activity, "附近没有符合条件的网点！");
		}

		// A size is never negative, so the count text and adapter are set on every call.
		if (activity.sites.size() >= 0) {
			activity.countView.setText("共" + activity.siteCount + "条记录");

			activity.adapter = new SiteListAdapter(activity, activity.sites); //创建适配器  
			activity.listView.setAdapter(activity.adapter); //装配适配器  
		}
	}
}
