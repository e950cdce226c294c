// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map): no renderer, a plain View
// holding the BaiduMap that keeps what it is given.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaiduMap getMap() { return map; }

	/** Releases the map; this stand-in holds no renderer, so nothing is left to free. */
	public void onDestroy() {
	}
}
