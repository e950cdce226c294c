// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map): keeps the location data,
// its display settings and the last map status it is given.
package com.baidu.mapapi.map;

public class BaiduMap {

	private MyLocationData locationData;
	private MyLocationConfigeration locationConfigeration;
	private MapStatusUpdate mapStatus;

	public void setMyLocationData(MyLocationData data) { this.locationData = data; }

	public MyLocationData getLocationData() { return locationData; }

	public void setMyLocationConfigeration(MyLocationConfigeration config) { this.locationConfigeration = config; }

	public MyLocationConfigeration getLocationConfigeration() { return locationConfigeration; }

	public void animateMapStatus(MapStatusUpdate update) { this.mapStatus = update; }

	public MapStatusUpdate getMapStatus() { return mapStatus; }
}
