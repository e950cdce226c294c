/*
 * Builds the institution picker. It sets up a title bar whose clicks go to
 * InstitutionsTitleBarListener. It fills a list with the institution categories from a
 * string-array resource, wrapping each in a one-entry map, and sends row taps to
 * InstitutionsItemClickListener.
 */
package com.bridetor.nxybank.app.payee;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.common.base.BaseActivity;
import com.common.view.XListView;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.payee.adapter.InstitutionAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 所属机构（添加收款人、跨行快汇）：机构类别 → 银行
 */
public class PayeeInstitutionsInqueryActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_payee_institutions_inquery);

		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("所属机构");
		titleBar.setOnTitleBarClickListener(new InstitutionsTitleBarListener(this));

		// The key "bankTitle" must match the one InstitutionAdapter.getView reads. An empty array
		// simply gives a list with no rows.
		List<Map<String, String>> classifyItems = new ArrayList<Map<String, String>>();
		for (String title : getResources().getStringArray(BankIds.payeeBankClassify)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("bankTitle", title);
			classifyItems.add(map);
		}
		XListView listView = (XListView) findViewById(ViewIds.list);
		// The rows are built locally and never change, so both pull-to-refresh and
		// pull-to-load-more are switched off.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setAdapter(new InstitutionAdapter(classifyItems, this));
		listView.setOnItemClickListener(new InstitutionsItemClickListener(this));
	}
}
