/*
 * Lists branch sites near the phone: onCreate starts a location client with a
 * MainLocationListener, and loadSites posts the static latitude and longitude to siteQuery.do. The
 * reply passes through SitesResponseCallback, which hands its iSiteInfo array, or an empty array
 * when that field is missing, to a SitesCallbackHandler built on this activity.
 */
package com.bridetor.nxybank.app.more.sitequery;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 网点查询: locates the phone, then lists the branch sites near it.
 */
public class SiteQueryMainActivity extends BaseActivity {

	/**
	 * Static, so the last values stay across instances of the screen; loadSites sends them as they
	 * are.
	 */
	static String latitude;
	static String longitude;

	private TitleBar titleBar;
	private LocationClient locationClient;
	boolean locating;
	List<SiteInfo> sites = new ArrayList<SiteInfo>();
	int siteCount;
	TextView countView;
	SiteListAdapter adapter;
	ListView listView;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightText("地图");
		titleBar.setTitle("网点查询");
		titleBar.setOnTitleBarClickListener(new SiteQueryTitleListener(this));
	}

	/**
	 * 以当前位置向服务器查询附近网点
	 */
	void loadSites() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("latitude", latitude));
		param.add(new BasicNameValuePair("longitude", longitude));
		HttpRequest request = new HttpRequest();
		request.execute(this, "siteQuery.do", param);
		request.setCallback(new SitesResponseCallback(new SitesCallbackHandler(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_sitequery_setting);
		setupTitleBar();
		countView = (TextView) findViewById(ViewIds.id_sitequery_sum);
		listView = (ListView) findViewById(ViewIds.list);
		// Set before the client starts, so the flag already reads true when the first location
		// arrives.
		locating = true;
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MainLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the activity is torn down.
		locationClient.stop();
		super.onDestroy();
	}
}
