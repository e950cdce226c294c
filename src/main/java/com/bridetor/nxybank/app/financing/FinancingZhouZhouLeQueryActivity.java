/*
 * Lets the user pick one of the session's accounts and starts the sub-account query for it.
 * initViews builds three parallel lists from SessionStore.accounts (masked numbers for the
 * spinner, raw numbers and registMedium values), so one index refers to the same account in all
 * three. When the query button is pressed, only a registMedium of "1" goes on to
 * FinancingZhouZhouLeQueryListActivity with the raw accountNo; any other value shows an error
 * toast.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;
import android.view.View;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;
import com.bridetor.nxybank.LayoutIds;

import java.util.ArrayList;
import java.util.Map;

/**
 * 周周乐查询账户选择界面
 * 
 * @Filename FinancingZhouZhouLeQueryActivity.java
 * 
 */
public class FinancingZhouZhouLeQueryActivity extends BaseActivity implements
		View.OnClickListener {

	private SpinnerView accountSpinner;// 帐号下拉框
	private ArrayList displayAccountNos;// 显示的帐号列表
	private ArrayList accountNos;// 传参的帐号
	private ArrayList registMediums;// 注册介质标识，非 "1" 为存折账户
	private ButtonView queryButton;// 查询按钮
	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutIds.financing_zhouzhoule_query_layout);

		initTitleBar();

		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		displayAccountNos.clear();
		accountNos.clear();
	}

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("\u5468\u5468\u4e50\u67e5\u8be2");
		titleBar.setOnTitleBarClickListener(new FinancingZhouZhouLeQueryTitleListener(this));
	}

	private void initViews() {
		accountSpinner = (SpinnerView) findViewById(ViewIds.id_zhouzhoule_query_spinner);
		displayAccountNos = new ArrayList();
		accountNos = new ArrayList();
		registMediums = new ArrayList();

		// Each pass adds to all three lists from the same session entry, which keeps the spinner
		// index aligned with the raw number and the medium.
		for (int i = 0; i < SessionStore.accounts.size(); i++) {
			// 账号
			displayAccountNos.add(AccountMaskUtil
					.mask((String) ((Map) SessionStore.accounts.get(i)).get(
							"accountNo")));
			accountNos.add((String) ((Map) SessionStore.accounts.get(i))
					.get("accountNo"));
			registMediums.add((String) ((Map) SessionStore.accounts
					.get(i)).get("registMedium"));
		}

		// Shows the first masked account at the start; an empty SessionStore.accounts makes get(0)
		// throw here.
		accountSpinner.setText(displayAccountNos.get(0).toString());
		accountSpinner.setData(displayAccountNos);

		// 查询按钮
		queryButton = (ButtonView) findViewById(ViewIds.id_zhouzhoule_query_button);
		queryButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.id_zhouzhoule_query_button) {
			// A selection of -1 falls back to index 0, the account shown by default during setup.
			int i = accountSpinner.getSeletedItem();
			if (i == -1) {
				i = 0;
			}
			// Compares against the exact string "1", so values such as "0" or "2" both lead to the
			// error toast.
			if (!"1".equals(registMediums.get(i).toString())) {
				ToastHelper.showError(this, "\u8be5\u8d26\u6237\u4e3a\u5b58\u6298\u8d26\u6237\uff0c\u4e0d\u53ef\u64cd\u4f5c\u7406\u8d22\u4e1a\u52a1\uff01");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("accountNo", accountNos.get(i).toString());
				ActivityNavigator.startWithBundle(this, FinancingZhouZhouLeQueryListActivity.class, bundle);
			}
		}
	}

}
