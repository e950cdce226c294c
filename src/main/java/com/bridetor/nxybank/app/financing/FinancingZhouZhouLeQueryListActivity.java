/*
 * Shows the sub-accounts of one account. onCreate sets up the title bar and the list, and then
 * loadSubAccounts posts the accountNo extra to iosAccountQuery.do.
 * FinancingZhouZhouLeQueryResponseHandler later fills subAccounts and adapter and binds them to
 * listView, so these fields are package-visible.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.widget.ListView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 *finnancing周周乐查询
 * 
 * 
 */
public class FinancingZhouZhouLeQueryListActivity extends BaseActivity {

	ListView listView;

	FinancingZhouZhouLeAccountAdapter adapter;

	List subAccounts;

	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutIds.financing_zhouzhoule_query_list_layout);

		initTitleBar();

		initViews();
	}

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("\u5468\u5468\u4e50\u67e5\u8be2");
		titleBar.setOnTitleBarClickListener(new FinancingZhouZhouLeQueryListTitleListener(this));
	}

	private void initViews() {
		listView = (ListView) findViewById(ViewIds.id_financing_query_listview);
		loadSubAccounts();
	}

	
	private void loadSubAccounts() {
		List params = new ArrayList();
		// The launching intent must carry an accountNo extra, which
		// FinancingZhouZhouLeQueryActivity supplies.
		params.add(new BasicNameValuePair("accountNo", getIntent().getExtras().getString("accountNo")));

		String url = "iosAccountQuery.do";

		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(FinancingZhouZhouLeQueryListActivity.this, url, params);
		httpRequest.setCallback(new FinancingZhouZhouLeQueryResponseHandler(this));
	}
}
