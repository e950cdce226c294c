/*
 * Lists bank notices and opens one in detail. onCreate binds the title bar and the list and sets
 * this activity as the item listener. It then sends bulletinQuery.do with no values, and the reply
 * goes to BankingBulletinLoadCallback with this activity. A click reads bulletinList at the row
 * position, so that list must hold the rows in the adapter's order.
 */
package com.bridetor.nxybank.app.more.bankingbulletin;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 银行公告 - 列表
 */
public class BankingBulletinMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private TitleBar titleBar;
	ListView listView;
	BankingBulletinAdapter adapter;
	/**
	 * Created empty; the item click reads it by position.
	 */
	List<BankingBulletin> bulletinList = new ArrayList<BankingBulletin>();

	private void setupTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("银行公告");
		// The same listener class serves the detail screen, and it closes a screen only on left.
		titleBar.setOnTitleBarClickListener(new BulletinDetailActionListener(this));
	}

	/**
	 * 向服务器查询公告列表
	 */
	private void loadBulletins() {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		HttpRequest request = new HttpRequest();
		request.execute(this, "bulletinQuery.do", param);
		request.setCallback(new BankingBulletinLoadCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BankingBulletin bulletin = bulletinList.get(position);
		Bundle bundle = new Bundle();
		bundle.putString("messageTitle", bulletin.getMessageTitle());
		bundle.putString("messageTime", bulletin.getMessageTime());
		bundle.putString("messageContent", bulletin.getMessageContent());
		// The title, time and content travel as extras; messageId is not passed.
		ActivityNavigator.startActivity(this, BankingBulletinXiangQingActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.banking_bulletin_layout);
		setupTitleBar();
		listView = (ListView) findViewById(ViewIds.id_banking_bulletin_listview);
		listView.setOnItemClickListener(this);
		loadBulletins();
	}
}
