/*
 * Lists fee-charge records for one account over a date range taken from the intent extras, twenty
 * per page. initListView shares the records list with ChargeRecordAdapter, requests page 0, and
 * attaches the refresh, load-more and item-click listeners.
 * ElectricChargeRecordListResponseHandler handles each reply and appends its rows to records.
 * pageIndex holds the last requested page: the load listener advances it and the refresh listener
 * sets it back to 0.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.app.Activity;
import android.os.Bundle;

import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.electriccharge.adapter.ChargeRecordAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ElectricChargeRecordListActivity extends Activity {

	private TitleBar titleBar;
	// 电费流水查询列表
	XListView listView = null;
	// 充值记录缓存
	List<Map<String, String>> records = new ArrayList<Map<String, String>>();
	// 记录列表适配器
	ChargeRecordAdapter adapter;
	// 账号
	String accountNo = null;
	/**
	 * queryRecords receives this value as beginIndex when paging.
	 */
	int pageIndex = 0;
	private Bundle extras;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费记录");
		titleBar.setOnTitleBarClickListener(new ElectricChargeRecordListTitleListener(this));
	}

	/**
	 * 查询交易记录 beginIndex 页码 account 账号
	 * */
	final void queryRecords(int beginIndex, String account) {
		extras = getIntent().getExtras();
		List<NameValuePair> paramPars = new ArrayList<NameValuePair>();
		// Positions are 1-based with 20 per page, so page 0 starts at 1 and page 2 starts at 41.
		paramPars.add(new BasicNameValuePair("turnPageBeginPos","" + (beginIndex * 20 + 1)));
		paramPars.add(new BasicNameValuePair("turnPageShowNum", "20"));
		paramPars.add(new BasicNameValuePair("accountNo", account));
		// The dates from the extras are widened to whole days by appending 000000 to the begin
		// date and 235959 to the end date.
		paramPars.add(new BasicNameValuePair("beginDate", extras.getString("beginDate")+"000000"));
		paramPars.add(new BasicNameValuePair("endDate", extras.getString("endDate")+"235959"));
		System.out.println("起始时间"+(extras.getString("beginDate")+"000000"));
		System.out.println("结束时间"+(extras.getString("endDate")+"235959"));
		paramPars.add(new BasicNameValuePair("feeCode", "100050"));

		HttpRequest request = new HttpRequest();
		request.send(this, "iosFeeChargeQuery.do", paramPars);
		request.execute(new ElectricChargeRecordListResponseHandler(this));
	}

	/**
	 * 初始化视图
	 * */
	private void initListView() {
		listView = (XListView) findViewById(ViewIds.list);
		// This check runs before records is replaced below. On creation records starts empty, so
		// pull-to-load begins disabled; ElectricChargeRecordListResponseHandler enables it once
		// records exist.
		if (records.size() != 0) {
			listView.setPullLoadEnable(true);
		} else {
			listView.setPullLoadEnable(false);
		}
		listView.setPullRefreshEnable(true);

		// records is replaced before the adapter is built, so the adapter and the response handler
		// both work on this new list.
		records = new ArrayList<Map<String, String>>();
		adapter = new ChargeRecordAdapter(records, this);
		listView.setAdapter(adapter);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The account comes from the payAccount extra, and the refresh and load listeners
			// reuse it for later pages.
			accountNo = extras.getString("payAccount");
		}

		queryRecords(0, accountNo);

		listView.setOnRefreshListener(new ElectricChargeRecordListRefreshListener(this));
		listView.setOnLoadListener(new ElectricChargeRecordListLoadListener(this));
		listView.setOnItemClickListener(new ElectricChargeRecordListItemClickListener(this));
	}

	/**
	 * @category
	 * 电费充值记录列表
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_record_list);
		// initListView runs before initTitleBar, so the first query is sent before the title bar
		// is set up.
		initListView();
		initTitleBar();
	}
}
