/*
 * Shows a Baidu map whose location updates come from a LocationClient feeding a
 * MapLocationListener; the title bar's events go to MapCallbackHandler.
 */
package com.bridetor.nxybank.app.more.sitequery;

import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 网点地图: the map centred on the phone's position.
 */
public class SiteQueryMapActivity extends BaseActivity {

	private TitleBar titleBar;
	private LocationClient locationClient;
	/**
	 * Package-visible, so classes of this package can reach the map.
	 */
	MapView mapView;
	BaiduMap baiduMap;
	BitmapDescriptor locationIcon;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("网点地图");
		titleBar.setOnTitleBarClickListener(new MapCallbackHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_sitequery_location);
		setupTitleBar();
		mapView = (MapView) findViewById(ViewIds.bmapView);
		// The BaiduMap is taken from the view after setContentView, since the view only exists
		// once the layout is set.
		baiduMap = mapView.getMap();
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MapLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		locationClient.stop();
		// The MapView's onDestroy is forwarded here, after location updates stop and before super.
		mapView.onDestroy();
		super.onDestroy();
	}
}
