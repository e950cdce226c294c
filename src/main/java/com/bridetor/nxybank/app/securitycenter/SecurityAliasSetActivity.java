/*
 * Alias-setting list screen. It sets up the title bar, then asks iosQueryAccoInfo.do for the
 * account list, and AccountListCallback handles the reply. Pull refresh and load-more are turned
 * off. It also inflates an options menu from security_alias_set and consumes the action_settings
 * item.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.LayoutIds2;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SecurityAliasSetActivity extends BaseActivity
{
	private TitleBar titleBar = null;
	XListView listView = null;
	List accountList = new ArrayList();

	private void initListView()
	{
		listView = (XListView) findViewById(ViewIds.list);
		// Both pull gestures are off, so the list shows a single fetch.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		ArrayList nameValuePairs = new ArrayList();
		HttpRequest request = new HttpRequest();
		// The query carries no parameters; the callback is attached right after send.
		request.send(this, "iosQueryAccoInfo.do", nameValuePairs);
		request.setCallback(new AccountListCallback(this));
	}

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("别名设置");
		titleBar.setOnTitleBarClickListener(new SecurityAliasSetCloseCallback(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_alias_set);

		initTitleBar();
		initListView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(LayoutIds2.security_alias_set, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// action_settings is reported as handled with no further action; any other item goes to
		// the base class.
		return item.getItemId() == ViewIds.action_settings ? true : super.onOptionsItemSelected(item);
	}

}
