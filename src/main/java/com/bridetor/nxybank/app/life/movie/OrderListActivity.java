/*
 * Paged list of movie orders. loadData posts movieOrderQuery.do with the three intent extras, a
 * 1-based start position and a page size of ten, and the reply comes back to onResponse.
 * onResponse copies the KEYS of each order into orderList, then enables load-more while fewer
 * orders are held than turnPageTotalNum. Pull to refresh empties the list and starts again at page
 * 0. Load-more moves pageIndex forward first, and a null reply moves it back.
 */
package com.bridetor.nxybank.app.life.movie;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.JsonCallback;
import com.common.base.JsonUtil;
import com.common.callback.LoadMoreListener;
import com.common.callback.RefreshListener;
import com.common.view.ToastHelper;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.movie.adapter.OrderAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电影票订单: the orders of payAccount between beginDate and endDate (extras), ten a page.
 */
public class OrderListActivity extends BaseActivity implements JsonCallback, RefreshListener, LoadMoreListener {
	/**
	 * Fields copied from each order object; JsonUtil.optString reads them, so a key the order
	 * lacks does not raise JSONException.
	 */
	private static final String[] KEYS = { "orderFlowNo", "movieName", "cinemaName", "featureTime", "hallName",
			"seatNos", "count", "payAmount", "ticketCode", "orderSubmitTime", "orderState" };
	private final List<Map<String, String>> orderList = new ArrayList<Map<String, String>>();
	private OrderAdapter adapter;
	private XListView listView;
	/**
	 * Zero-based page number; it starts at 0 and changes only through onRefresh, onLoadMore and
	 * the rollback in onResponse.
	 */
	private int pageIndex;

	private void loadData() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("payAccount", getIntent().getStringExtra("payAccount")));
		params.add(new BasicNameValuePair("beginDate", getIntent().getStringExtra("beginDate")));
		params.add(new BasicNameValuePair("endDate", getIntent().getStringExtra("endDate")));
		// 1-based start row: page 0 asks from 1, page 2 from 21.
		params.add(new BasicNameValuePair("turnPageBeginPos", String.valueOf(pageIndex * 10 + 1)));
		params.add(new BasicNameValuePair("turnPageShowNum", "10"));
		HttpRequest request = new HttpRequest();
		request.send(this, "movieOrderQuery.do", params);
		request.setCallback(this);
	}

	@Override
	public void onResponse(JSONObject ret) {
		// Either gesture may have started the request, so both indicators are stopped before
		// anything else.
		listView.stopRefresh();
		listView.stopLoadMore();
		if (ret == null) {
			// Undoes onLoadMore's increment so the next load-more asks for the same page again;
			// page 0 never goes below 0.
			if (pageIndex > 0) {
				pageIndex--;
			}
			return;
		}
		try {
			JSONArray orders = ret.getJSONArray("iMovieOrder");
			for (int i = 0; i < orders.length(); i++) {
				Map<String, String> order = new HashMap<String, String>();
				for (String key : KEYS) {
					order.put(key, JsonUtil.optString(orders.getJSONObject(i), key));
				}
				orderList.add(order);
			}
			// An empty first page means no orders at all; an empty later page means the end was
			// passed.
			if (orders.length() == 0) {
				ToastHelper.showSuccess(this, pageIndex == 0 ? "对不起，没有查询到电影票订单" : "没有更多信息");
			}
			// With 20 orders held and a total of 25, load-more stays on; at 25 of 25 it is turned
			// off.
			listView.setPullLoadEnable(orderList.size() < Integer.parseInt(ret.getString("turnPageTotalNum")));
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			ToastHelper.showSuccess(this, "后台数据解析，请联系服务器客服！");
		}
	}

	@Override
	public void onRefresh() {
		// The adapter is notified at once, so old rows vanish while the first page loads.
		orderList.clear();
		adapter.notifyDataSetChanged();
		pageIndex = 0;
		loadData();
	}

	@Override
	public void onLoadMore() {
		// Incremented before loadData because loadData reads pageIndex to build the start
		// position.
		pageIndex++;
		loadData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_order_list);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("电影票订单");
		titleBar.setOnTitleBarClickListener(new MovieBackCallback(this));
		listView = (XListView) findViewById(ViewIds.list);
		adapter = new OrderAdapter(this, orderList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		// The first page loads on creation with pageIndex 0.
		loadData();
	}
}
