/*
 * onCreate sets up the title bar, sends the first record query and then wires the list listeners,
 * in that order. loadRecords looks up the list view itself, so bindListeners must run after it, or
 * listView would still be null. The query asks for the first 20 records from position 0, bounded
 * by whole days, and WaterChargeRecordQueryCallback handles the reply. records, adapter, listView
 * and pageIndex are package-visible so the separate listener classes in this package can use them.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.finitetvfee.adapter.FiniteTvFeeAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * Lists water-fee payment records between the beginDate and endDate extras for the payAccount
 * extra.
 */
public class WaterChargeRecordListActivity extends BaseActivity {

	/**
	 * 标题栏
	 */
	private TitleBar titleBar = null;

	/**
	 * 列表控件
	 */
	XListView listView = null;
	/**
	 * 保存记录数据的列表
	 */
	List<Map<String, String>> records = new ArrayList<Map<String, String>>();
	/**
	 * 列表适配器
	 */
	FiniteTvFeeAdapter adapter = null;
	/**
	 * 意图
	 */
	Intent intent = null;
	
	/**
	 * Starts at 0. Package-visible like records, so the listener classes in this package can read
	 * and change it.
	 */
	int pageIndex = 0;
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费信息");
		titleBar.setOnTitleBarClickListener(new WaterChargeRecordBackCallback(this));
	}

	private void bindListeners() {
		listView.setOnItemClickListener(new WaterChargeRecordItemClickListener(this));
		listView.setOnRefreshListener(new WaterChargeRecordRefreshListener(this));
		listView.setOnLoadListener(new WaterChargeRecordLoadMoreListener(this));
	}

	/**
	 * 查询缴费记录
	 */
	private void loadRecords() {
		intent = this.getIntent();
		listView = (XListView) findViewById(ViewIds.list);
		// Load-more is enabled only once records exist. On first entry the list is empty, so only
		// pull-to-refresh is on until WaterChargeRecordQueryCallback has added the first page.
		if (records.size() != 0) {
			listView.setPullLoadEnable(true);
		} else {
			listView.setPullLoadEnable(false);
		}
		listView.setPullRefreshEnable(true);
		HttpRequest client = null;
		List nameValuePairs = new ArrayList();
		// The account chosen on the query screen.
		nameValuePairs.add(new BasicNameValuePair("accountNo", intent.getStringExtra("payAccount")));
		// A time part is appended to each date extra: 000000 for the start of the first day, and
		// 235959 below for the end of the last, so both end days are included.
		nameValuePairs.add(new BasicNameValuePair("beginDate",intent.getStringExtra("beginDate")+"000000"));
		System.out.println(intent.getStringExtra("beginDate"));
		nameValuePairs.add(new BasicNameValuePair("endDate",intent.getStringExtra("endDate")+"235959"));
		System.out.println(intent.getStringExtra("endDate"));
		// This method always asks for the first page of 20 rows from position 0, whatever
		// pageIndex holds.
		nameValuePairs.add(new BasicNameValuePair("turnPageBeginPos", "0"));
		nameValuePairs.add(new BasicNameValuePair("turnPageShowNum","20"));
		nameValuePairs.add(new BasicNameValuePair("feeCode", "006203"));
		client = new HttpRequest();
		client.send(this,"iosPayInfoRecordQuery.do", nameValuePairs);
		client.setCallback(new WaterChargeRecordQueryCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_record_list);
		initTitleBar();
		loadRecords();
		bindListeners();
	}
}
