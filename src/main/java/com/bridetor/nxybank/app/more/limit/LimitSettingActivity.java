/*
 * Shows limit data in three tabs, each a ListView with a SimpleAdapter over its own list of maps.
 * onCreate wires the tabs first and then sends limitQuery.do with no values. That order means the
 * adapters already exist when LimitSettingLoadCallback receives the activity.
 */
package com.bridetor.nxybank.app.more.limit;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TabHost;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 限额查询: the safe, customer and account limits, one tab each.
 */
public class LimitSettingActivity extends BaseActivity {

	/**
	 * FROM and TO are parallel: the map key at each index goes to the view id at the same index,
	 * so a row shows up to four key and value pairs. A key missing from a map leaves its view
	 * blank.
	 */
	private static final String[] FROM = { "key_1", "value_1", "key_2", "value_2", "key_3", "value_3", "key_4", "value_4" };
	private static final int[] TO = { ViewIds.key_1, ViewIds.value_1, ViewIds.key_2, ViewIds.value_2, ViewIds.key_3,
			ViewIds.value_3, ViewIds.key_4, ViewIds.value_4 };

	private TitleBar titleBar;
	private TabHost tabHost;
	/**
	 * The lists are created empty and wrapped by the adapters as they are, so filling a list and
	 * notifying its adapter updates that tab.
	 */
	List<Map<String, String>> safeLimitItems = new ArrayList<Map<String, String>>();
	List<Map<String, String>> customerLimitItems = new ArrayList<Map<String, String>>();
	List<Map<String, String>> accountLimitItems = new ArrayList<Map<String, String>>();
	SimpleAdapter safeLimitAdapter;
	SimpleAdapter customerLimitAdapter;
	SimpleAdapter accountLimitAdapter;

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(getString(StringIds.title_activity_limit_setting));
		titleBar.setOnTitleBarClickListener(new LimitSettingBackListener(this));
	}

	private SimpleAdapter addTab(String tag, String label, int listId, List<Map<String, String>> items) {
		// The adapter is set on the list before the list becomes tab content. It is returned so
		// that the adapter fields keep it.
		SimpleAdapter adapter = new SimpleAdapter(this, items, LayoutIds.adapter_limit, FROM, TO);
		((ListView) findViewById(listId)).setAdapter(adapter);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(label).setContent(listId));
		return adapter;
	}

	private void setupTabs() {
		tabHost = (TabHost) findViewById(ViewIds.tabhost);
		// setup must be called before addTab when the TabHost is found by id.
		tabHost.setup();
		safeLimitAdapter = addTab("safe", "安全认证限额", ViewIds.tab1, safeLimitItems);
		customerLimitAdapter = addTab("customer", "客户限额", ViewIds.tab2, customerLimitItems);
		accountLimitAdapter = addTab("account", "账户限额", ViewIds.tab3, accountLimitItems);
	}

	/**
	 * 向服务器查询限额
	 */
	private void loadLimits() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		HttpRequest request = new HttpRequest();
		request.execute(this, "limitQuery.do", param);
		request.setCallback(new LimitSettingLoadCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_limit_setting);
		setupTitleBar();
		setupTabs();
		loadLimits();
	}
}
