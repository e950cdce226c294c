/*
 * Draws each location fix on the map activity's Baidu map and moves the view there. Nothing
 * happens if the fix or the activity's mapView is null. The listener writes the activity's
 * locationIcon field and drives its baiduMap: it sets the location data, then the marker
 * configuration, then the camera.
 */
package com.bridetor.nxybank.app.more.sitequery;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfigeration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bridetor.nxybank.R;

public class MapLocationListener implements BDLocationListener  {
	final SiteQueryMapActivity activity;
	
	public MapLocationListener(SiteQueryMapActivity activity){
		this.activity = activity;
	}
	
	

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		if (bdLocation == null || activity.mapView == null) {
			return;
		}

		// The fix's radius becomes the accuracy value, and direction is fixed at 0, so the marker
		// always shows the same heading.
		MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(0)
				.latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);

		// A new descriptor is built from site_lan on every fix and stored on the activity,
		// replacing the earlier one.
		activity.locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.site_lan);
		MyLocationConfigeration config = new MyLocationConfigeration(MyLocationConfigeration.LocationMode.NORMAL, true,
				activity.locationIcon);
		activity.baiduMap.setMyLocationConfigeration(config);

		// Centres on the fix at zoom level 16 with an animation rather than a jump.
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(
				new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), 16.0f);
		activity.baiduMap.animateMapStatus(msu);
	}

	@Override
	public void onReceivePoi(BDLocation arg0) {
		
	}
}
