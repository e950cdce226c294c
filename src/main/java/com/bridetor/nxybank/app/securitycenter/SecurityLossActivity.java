/*
 * Account-loss list. It copies eleven fields of every account in SessionStore.accounts into new
 * String maps. AccountLossAdapter shows these maps in an XListView with both pull gestures turned
 * off. Clicks on the title bar go to SecurityLossDialogListener.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;

import com.common.session.SessionStore;
import com.common.base.BaseActivity;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.securitycenter.adapter.AccountLossAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityLossActivity extends BaseActivity
{
	private TitleBar titleBar = null;
	private XListView listView = null;
	/**
	 * Filled once by initListView; the adapter is given this same list object.
	 */
	private List accountList = new ArrayList();

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("账户挂失");
		titleBar.setOnTitleBarClickListener(new SecurityLossDialogListener(this));

	}

	private void initListView()
	{
		listView = (XListView) findViewById(ViewIds.list);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		// Walks the session accounts by index; with no accounts, the adapter gets an empty list.
		for (int i = 0; i < SessionStore.accounts.size(); i++)
		{
			Map map = new HashMap();
			// Each value is turned into a String with toString, so an account missing any of the
			// eleven keys throws NullPointerException and the list is never built.
			map.put("accountStat", (((Map) SessionStore.accounts.get(i)).get("accountStat")).toString());
			map.put("accountAlias", (((Map) SessionStore.accounts.get(i)).get("accountAlias")).toString());
			map.put("accountLastUse", (((Map) SessionStore.accounts.get(i)).get("accountLastUse")).toString());
			System.out.println((((Map) SessionStore.accounts.get(i)).get("accountLastUse")).toString());
			map.put("accountType", (((Map) SessionStore.accounts.get(i)).get("accountType")).toString());
			map.put("signFlag", (((Map) SessionStore.accounts.get(i)).get("signFlag")).toString());
			map.put("currencyType", (((Map) SessionStore.accounts.get(i)).get("currencyType")).toString());
			map.put("registMedium", (((Map) SessionStore.accounts.get(i)).get("registMedium")).toString());
			map.put("openBranch", (((Map) SessionStore.accounts.get(i)).get("openBranch")).toString());
			map.put("branchName", (((Map) SessionStore.accounts.get(i)).get("branchName")).toString());
			map.put("accountNo", (((Map) SessionStore.accounts.get(i)).get("accountNo")).toString());
			map.put("accountNote", (((Map) SessionStore.accounts.get(i)).get("accountNote")).toString());
			accountList.add(map);
		}

		// The adapter is attached once after the loop and receives the activity as its second
		// argument.
		AccountLossAdapter adapter = new AccountLossAdapter(accountList, this);
		listView.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_loss);
		initTitleBar();
		// Runs after setContentView because it looks up the list by id.
		initListView();
	}

}
