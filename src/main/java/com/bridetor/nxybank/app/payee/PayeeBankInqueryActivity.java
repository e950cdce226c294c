/*
 * Sets up the bank-lookup screen and hands its behaviour to listeners: BankModeListener switches
 * between the keyword and union-number modes, CityQueryListener fills the city spinner, and
 * BankQueryListener runs the search. The fields are package-visible, and BankQueryListener reads
 * them; queryType 0 means keyword search, and any other value searches by union bank number.
 */
package com.bridetor.nxybank.app.payee;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TabBar;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 查开户行：按行名关键字（银行、省份、城市）或按联行号查询，选中的银行写入会话后返回
 */
public class PayeeBankInqueryActivity extends BaseActivity {

	EditText keywordInput;
	int queryType = 0;
	TextView promptView;
	View bankRow;
	View provinceRow;
	View cityRow;
	SpinnerView bankSpinner;
	SpinnerView provinceSpinner;
	SpinnerView citySpinner;
	/**
	 * Parallel lists: BankQueryListener sends cityCodes at the index selected in citySpinner.
	 */
	List<String> cityNames = new ArrayList<String>();
	List<String> cityCodes = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.payee_bank_inquery);

		TitleBar titleBar = (TitleBar) findViewById(ViewIds.titleBar);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("查开户行");
		titleBar.setOnTitleBarClickListener(new InstitutionsTitleBarListener(this));

		keywordInput = (EditText) findViewById(ViewIds.payeeMark);
		promptView = (TextView) findViewById(ViewIds.payeeListName);
		bankRow = findViewById(ViewIds.row_payeeBankName);
		provinceRow = findViewById(ViewIds.row_payeeProvince);
		cityRow = findViewById(ViewIds.row_payeeCity);
		bankSpinner = (SpinnerView) findViewById(ViewIds.payeeBankName);
		// Its index also picks the code from BankIds.bankCode, so both arrays keep the same order.
		bankSpinner.setData(Arrays.asList(getResources().getStringArray(BankIds.bankName)));
		provinceSpinner = (SpinnerView) findViewById(ViewIds.payeeProvince);
		provinceSpinner.setData(Arrays.asList(getResources().getStringArray(BankIds.provinceName)));
		citySpinner = (SpinnerView) findViewById(ViewIds.payeeCity);
		// a tap on the city field first asks the server for the cities of the chosen bank and province
		final CityQueryListener cityQuery = new CityQueryListener(this);
		citySpinner.setOnClickListener(v -> cityQuery.onSpinnerClick());

		BankModeListener modeListener = new BankModeListener(this);
		TabBar modeTab = (TabBar) findViewById(ViewIds.inquery_tab);
		modeTab.setTabTitles("按行名查询", "按联行号查询");
		modeTab.setOnTabBarClickLisener(modeListener::onSelected);
		// Calls the listener once with "left" before any tap, so the opening layout is set by the
		// same code that handles tab switches.
		modeListener.onSelected("left");

		((ButtonView) findViewById(ViewIds.payeeInquiry)).setOnClickListener(new BankQueryListener(this));
	}
}
