/*
 * Pages through phone top-up records from rechargeQuery.do into an XListView. loadData builds each
 * request from the intent extras and pageIndex. Page 0 goes to RefreshRechargeCallback and later
 * pages to LoadMoreRechargeCallback. Pull-down calls onRefresh, which starts again at page 0, and
 * pull-up goes through LoadMoreListener.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.callback.RefreshListener;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 充值记录: the top-ups of the payAccount extra between the beginDate and endDate extras (yyyyMMdd),
 * ten a page; pull down reloads, pull up loads the next page.
 */
public class NationPhoneRechargeListActivity extends BaseActivity implements RefreshListener {

	List rechargeList = new ArrayList();
	RechargeListAdapter adapter;
	XListView listView;
	/**
	 * Zero-based page number; rows are fetched ten at a time.
	 */
	int pageIndex = 0;

	/** Page pageIndex: the first goes to RefreshRechargeCallback, later ones to LoadMoreRechargeCallback. */
	void loadData() {
		Bundle extras = getIntent().getExtras();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("payAccount", extras.getString("payAccount")));
		params.add(new BasicNameValuePair("beginDate", extras.getString("beginDate")));
		params.add(new BasicNameValuePair("endDate", extras.getString("endDate")));
		// One-based start row: page 0 asks for rows 1 to 10, page 2 for rows 21 to 30.
		params.add(new BasicNameValuePair("turnPageBeginPos", String.valueOf(pageIndex * 10 + 1)));
		params.add(new BasicNameValuePair("turnPageShowNum", "10"));
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(this, "rechargeQuery.do", params);
		if (pageIndex == 0) {
			httpRequest.setCallback(new RefreshRechargeCallback(this));
		} else {
			httpRequest.setCallback(new LoadMoreRechargeCallback(this));
		}
	}

	@Override
	public void onRefresh() {
		// Clearing and notifying before the request empties the list at once, so rows from the old
		// query are not shown above the new first page.
		pageIndex = 0;
		rechargeList.clear();
		adapter.notifyDataSetChanged();
		loadData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_phone_recharge_list);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("充值记录");
		titleBar.setOnTitleBarClickListener(new ErrorMessageListener(this));
		listView = (XListView) findViewById(ViewIds.list);
		// The adapter gets rechargeList itself, the same list that onRefresh clears.
		adapter = new RechargeListAdapter(rechargeList, this);
		listView.setAdapter(adapter);
		// Pull-up loading starts switched off.
		listView.setPullLoadEnable(false);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(new LoadMoreListener(this));
		loadData();
	}
}
