// Stand-in for the Baidu map SDK's MyLocationConfigeration (com.baidu.mapapi.map): how the own
// position is shown.
package com.baidu.mapapi.map;

public class MyLocationConfigeration {

	public enum LocationMode { NORMAL }

	public final LocationMode locationMode;
	public final boolean enableDirection;
	public final BitmapDescriptor customMarker;

	public MyLocationConfigeration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker) {
		this.locationMode = mode;
		this.enableDirection = enableDirection;
		this.customMarker = marker;
	}
}
