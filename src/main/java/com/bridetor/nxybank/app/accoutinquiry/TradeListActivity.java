/*
 * Lists an account's transactions page by page. queryTransfers posts the account, sub-account and
 * date range from the launch intent, plus a page window, to "iosTransferQuery.do".
 * TransferQueryCallback then appends the returned records to transfers and updates the list. The
 * list, adapter, transfers, adapterReady and pageIndex are package-visible and shared with that
 * callback and with the refresh, load and item listeners.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.accoutinquiry.adapter.TradeAdapter;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** 交易列表，分页查询到的转账记录不断追加到同一集合，adapter多次更新 */
public class TradeListActivity extends BaseActivity {

    private TitleBar titleBar;
    
    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(ViewIds.title);
        titleBar.setLeftBarType(1);
        titleBar.setRightBarType(0);
        titleBar.setTitle("交易明细");

        titleBar.setOnTitleBarClickListener(new TradeListTitleListener(this));
    }
    
    XListView listView;
    TradeAdapter adapter;
    List transfers;
	/** 0 表示adapter还未创建 */
	int adapterReady = 0;
	
    private void initListView() {
        listView = (XListView) findViewById(ViewIds.list);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        
        // Created before the first query so the callback has a collection to append to; the
        // adapter is later built on this same list.
        transfers = new ArrayList();
        
    	// The first page is requested before the pull and item listeners are attached.
    	queryTransfers();
    	
		listView.setOnRefreshListener(new RefreshListener(this));

		listView.setOnLoadListener(new LoadListener(this));
		listView.setOnItemClickListener(new ItemClickListener(this));
    }
    
    /** 页数索引，从0开始（每页20条） */
	int pageIndex = 0;
    
	final void queryTransfers() {
		Intent intent = getIntent();

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("accountNo", intent.getStringExtra("accountNo")));
		params.add(new BasicNameValuePair("subAccountNo", intent.getStringExtra("subAccountNo")));
		params.add(new BasicNameValuePair("beginDate", intent.getStringExtra("beginDate")));
		params.add(new BasicNameValuePair("endDate", intent.getStringExtra("endDate")));
		params.add(new BasicNameValuePair("flag", "query"));
		Logger.error("acctQuery", "beginDate查询 " + intent.getStringExtra("beginDate"));
		Logger.error("acctQuery", "endDate查询 " + intent.getStringExtra("endDate"));
		
		// Positions are 1-based: page 0 starts at 1 and page 2 at 41, each with 20 rows.
		params.add(new BasicNameValuePair("turnPageBeginPos", String.valueOf(pageIndex*20+1)));
		params.add(new BasicNameValuePair("turnPageShowNum", "20"));

		 // The callback set on the request is given this activity, so the response handler writes
		 // into its fields.
		 HttpRequest request = new HttpRequest();
		 request.send(this, "iosTransferQuery.do", params);
		 request.setCallback(new TransferQueryCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.activity_trade_list);
		initTitleBar();
		initListView();
	}
}
