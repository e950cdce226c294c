/*
 * Handles location fixes for the site-query main screen. Only the first fix after
 * activity.locating is raised is used. It stores the coordinates as strings in the activity's
 * static fields and then either loads nearby sites or shows a failure toast.
 */
package com.bridetor.nxybank.app.more.sitequery;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

public class MainLocationListener implements BDLocationListener {
	final SiteQueryMainActivity activity;

	public MainLocationListener(SiteQueryMainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null || !activity.locating) {
			return;
		}
		// Clearing the flag makes later fixes return early, so loadSites runs once per locate
		// request.
		activity.locating = false;
		SiteQueryMainActivity.latitude = String.valueOf(location.getLatitude());
		SiteQueryMainActivity.longitude = String.valueOf(location.getLongitude());

		//获取到当前位置，调用网点查询接口  
		Logger.error("wuc", "百度定位latitude " + String.valueOf(location.getLatitude()));
		Logger.error("wuc", "百度定位longitude " + String.valueOf(location.getLongitude()));
		// "4.9E-324" is the string form of Double.MIN_VALUE; a latitude with that text is treated
		// as a failed fix.
		if (!"4.9E-324".equals(SiteQueryMainActivity.latitude)) {

			activity.loadSites();
		} else {
			ToastHelper.showSuccess(activity, "百度地图定位失败！");
		}

	}

	@Override
	public void onReceivePoi(BDLocation arg0) {

	}

}
