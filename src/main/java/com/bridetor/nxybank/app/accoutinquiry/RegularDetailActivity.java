/*
 * Shows one regular-deposit sub-account, read only from its launch intent: onCreate sets the
 * layout, wires the title bar, then fills ten labels from intent extras. Raw codes become display
 * names through SessionStore lookups, dates and amounts go through DateUtil and AmountFormatter,
 * and the account number is masked. The extra keys match those AccountItemClickListener puts in
 * its bundle.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class RegularDetailActivity extends BaseActivity {

	private TitleBar titleBar;

	/**
	 * Sets the fixed title text and hands title taps to RegularDetailTitleListener, which is given
	 * this activity.
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("账户信息");

		titleBar.setOnTitleBarClickListener(new RegularDetailTitleListener(this));
	}


	// 账号
	private TextView accountNoView;
	// 子账号
	private TextView subAccountNoView;
	// 币种
	private TextView currencyTypeView;
	// 存期
	private TextView savePeriodView;
	//	账户状态
	private TextView accountStatView;
	//	起息日
	private TextView interestBeginDateView;
	//	止息日
	private TextView interestEndDateView;
	//	开户机构
	private TextView openNodeNameView;
	//	利率
	private TextView interestRateView;
	//	账户余额
	private TextView balanceView;

	/**
	 * Must run after setContentView, since every lookup here finds views in the set layout; each
	 * label is written once from the intent and never refreshed.
	 */
	private void initViews() {
		accountNoView = (TextView) findViewById(ViewIds.accountNo);
		subAccountNoView = (TextView) findViewById(ViewIds.subAccountNo);
		currencyTypeView = (TextView) findViewById(ViewIds.currencyType);
		savePeriodView = (TextView) findViewById(ViewIds.savePeriod);
		accountStatView = (TextView) findViewById(ViewIds.accountStat);
		interestBeginDateView = (TextView) findViewById(ViewIds.interestBeginDate);
		interestEndDateView = (TextView) findViewById(ViewIds.interestEndDate);
		openNodeNameView = (TextView) findViewById(ViewIds.openNodeName);
		interestRateView = (TextView) findViewById(ViewIds.interestRate);
		balanceView = (TextView) findViewById(ViewIds.balance);
		
		accountNoView.setText(AccountMaskUtil.mask(getIntent().getStringExtra("accountNo")));
		subAccountNoView.setText(getIntent().getStringExtra("subAccountNo"));
		currencyTypeView.setText(SessionStore.currencyName(getIntent().getStringExtra("currencyType")));
		savePeriodView.setText(SessionStore.savePeriodName(getIntent().getStringExtra("savePeriod")));
		accountStatView.setText(SessionStore.accountStatName(getIntent().getStringExtra("accountStat")));
		interestBeginDateView.setText(DateUtil.formatDate(getIntent().getStringExtra("interestBeginDate")));
		interestEndDateView.setText(DateUtil.formatDate(getIntent().getStringExtra("interestEndDate")));
		openNodeNameView.setText(getIntent().getStringExtra("openNodeName"));
		// The rate extra is shown with a percent sign appended, so "2.25" becomes "2.25%"; a
		// missing extra concatenates as "null%".
		interestRateView.setText(getIntent().getStringExtra("interestRate") + "%");
		balanceView.setText(AmountFormatter.format(getIntent().getStringExtra("balance")));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initTitleBar and initViews, otherwise findViewById has no
		// views to return.
		setContentView(LayoutIds.activity_regular_detail);
		
		initTitleBar();
		initViews();
		
	}

}
