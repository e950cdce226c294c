/*
 * Lists the customer's garden orders in a pull-to-refresh list that loads ten at a time. onCreate
 * builds the adapter on orderList, attaches the refresh, load-more and item-click listeners, and
 * sends the first query. Each query is built by loadOrders from pageIndex and the optional date
 * extras, and is answered by OrderListResponseHandler. onResume reloads the list once when
 * needRefresh has been set to 1.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.garden.order.OrderAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 全部订单: the customer's garden orders, ten a page, between the beginDate and endDate extras
 * when given.
 */
public class AllOrdersActivity extends BaseActivity {
	/**
	 * The backing list of the adapter created in onCreate.
	 */
	List orderList = new ArrayList();
	List loadedOrders = new ArrayList();
	OrderAdapter adapter;
	XListView listView;
	/**
	 * pageIndex is zero-based and drives loadOrders; needRefresh set to 1 makes the next onResume
	 * reload the list once.
	 */
	int pageIndex, count, listOffset, needRefresh;

	void loadOrders() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Positions are 1-based, with ten per page: pageIndex 0 asks from position 1, and
		// pageIndex 2 asks from position 21.
		params.add(new BasicNameValuePair("turnPageBeginPos", String.valueOf(pageIndex * 10 + 1)));
		params.add(new BasicNameValuePair("turnPageShowNum", "10"));
		// Missing date extras are sent as null values.
		params.add(new BasicNameValuePair("beginDate", getIntent().getStringExtra("beginDate")));
		params.add(new BasicNameValuePair("endDate", getIntent().getStringExtra("endDate")));
		HttpRequest request = new HttpRequest();
		request.post(this, "gardenOrderQuery.do", params);
		request.setCallback(new OrderListResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_all_orders);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("全部订单");
		titleBar.setOnTitleBarClickListener(new AllOrdersTitleBarListener(this));
		listView = (XListView) findViewById(ViewIds.list);
		adapter = new OrderAdapter(this, orderList);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setOnRefreshListener(new OrderListRefreshListener(this));
		listView.setOnLoadListener(new OrderListLoadMoreListener(this));
		listView.setOnItemClickListener(new OrderItemClickListener(this));
		loadOrders();
	}

	/** Back from an order's detail (where it may have been delayed): the list is loaded again. */
	@Override
	protected void onResume() {
		super.onResume();
		// needRefresh is cleared before the refresh, so each request to reload triggers only one
		// reload.
		if (needRefresh == 1) {
			needRefresh = 0;
			new OrderListRefreshListener(this).onRefresh();
		}
	}
}
