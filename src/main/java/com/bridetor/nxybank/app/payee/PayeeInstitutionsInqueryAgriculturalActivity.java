/*
 * Lists the bank categories from payeeBankClassifyForAgricultural under the title "所属机构". Each
 * entry is wrapped in a map under key "bankTitle" and shown through InstitutionAdapter on an
 * XListView with pull-to-refresh and load-more turned off. Row taps go to an
 * InstitutionsItemClickListener that is given this activity.
 */
package com.bridetor.nxybank.app.payee;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.view.XListView;
import com.bridetor.nxybank.R;
import com.bridetor.nxybank.app.payee.adapter.InstitutionAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("Registered")
public class PayeeInstitutionsInqueryAgriculturalActivity extends BaseActivity {

	// 导航条
	private TitleBar titleBar;
	// 机构显示列表
	private XListView listView = null;

	private InstitutionAdapter adapter;

	/**
	 * Created empty in initList; the adapter here is built from classifyItems instead.
	 */
	List items;

	private List classifyItems;

	/**初始化导航标题条*/
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(R.id.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);

		titleBar.setTitle("所属机构");
		titleBar.setOnTitleBarClickListener(new InstitutionsTitleBarListener(this));
	}

	private void initList() {

		listView = (XListView) findViewById(R.id.list);
		items = new ArrayList();

		// 禁止上拉加载更多
		listView.setPullLoadEnable(false);
		// 禁止下拉刷新更多
		listView.setPullRefreshEnable(false);

		classifyItems = new ArrayList();

		// One map per array entry, in resource order; the array is fetched again on each pass.
		for (int i = 0; i < getResources().getStringArray(R.array.payeeBankClassifyForAgricultural).length; i++) {

			HashMap map = new HashMap();

			map.put("bankTitle", getResources().getStringArray(R.array.payeeBankClassifyForAgricultural)[i]);

			classifyItems.add(map);
		}

		adapter = new InstitutionAdapter(classifyItems, this);
		listView.setAdapter(adapter);

		//列表触发监听器
		listView.setOnItemClickListener(new InstitutionsItemClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payee_institutions_inquery);
		// The title bar is set up before the list, after the layout has been inflated.
		initTitleBar();
		initList();

	}

}
