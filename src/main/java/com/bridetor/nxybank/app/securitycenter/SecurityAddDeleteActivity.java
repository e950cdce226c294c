/*
 * Shows the customer's accounts for adding or removing. onCreate sets a title bar whose right text
 * reads "+追加" and sends its clicks to AccountDeleteTitleBarListener. It then fetches the account
 * list from iosQueryAccoInfo.do, and AccountListResponseHandler handles the reply. Through
 * OnAccountDeleteListener, removeAccount takes a row position, reads that entry of accountList,
 * and posts its accountNo, accountType and registMedium to iosSavingCardUncord.do.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.view.XListView;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.securitycenter.adapter.AccountDeleteAdapter;
import com.bridetor.nxybank.app.securitycenter.adapter.OnAccountDeleteListener;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class SecurityAddDeleteActivity extends BaseActivity implements OnAccountDeleteListener
{
	private TitleBar titleBar = null;
	XListView listView = null;
	/**
	 * One Map per account; removeAccount looks entries up by the position it is given.
	 */
	List accountList = new ArrayList();
	AccountDeleteAdapter adapter = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightText("   +追加   ");
		titleBar.setTitle("账户追加/删除");
		titleBar.setOnTitleBarClickListener(new AccountDeleteTitleBarListener(this));
	}

	private void initListView()
	{
		listView = (XListView) findViewById(ViewIds.list);
		// Both pull gestures are off, so the list has no pull-to-refresh and no load-more.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		ArrayList nameValuePairs = new ArrayList();
		HttpRequest request = new HttpRequest();
		request.send(this, "iosQueryAccoInfo.do", nameValuePairs);
		request.setCallback(new AccountListResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_add_delete);
		initTitleBar();
		initListView();
	}

	@Override
	public void removeAccount(int contentViewId)
	{
		List nameValuePairs = new ArrayList();
		// Each value comes from the same map at contentViewId and is cast to String. A position
		// outside accountList throws IndexOutOfBoundsException, and a non-String value throws
		// ClassCastException.
		nameValuePairs.add(new BasicNameValuePair("accountNo", (String) ((Map)accountList.get(contentViewId)).get("accountNo")));
		nameValuePairs.add(new BasicNameValuePair("accountType", (String) ((Map)accountList.get(contentViewId)).get("accountType")));
		nameValuePairs.add(new BasicNameValuePair("registMedium", (String) ((Map)accountList.get(contentViewId)).get("registMedium")));

		HttpRequest request = new HttpRequest();
		request.send(this, "iosSavingCardUncord.do", nameValuePairs);
		// The position is passed to AccountDeleteResponseHandler together with this activity.
		request.setCallback(new AccountDeleteResponseHandler(this, contentViewId));
	}

}
