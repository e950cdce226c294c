/*
 * Review step of the electricity payment. It copies city, fee code, user number, account, bank,
 * office, amount and challenge from the intent extras into fields, and shows city, office, the
 * masked account, account name and the amount with "元". The next button goes to
 * ElectricChargeInfoClickListener, and the title bar goes to ElectricChargeInfoTitleListener.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 电费缴费信息: the payment as step one accepted it, to review before the SMS code and password.
 */
public class ElectricChargeInfoActivity extends BaseActivity {

	private TitleBar titleBar;
	String city;
	String feeCode;
	String feeNo;
	String accountNo;
	String accountName;
	String openBank;
	String powerSupplyName;
	String payMoney;
	String challenge;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费信息");
		titleBar.setOnTitleBarClickListener(new ElectricChargeInfoTitleListener(this));
	}

	private void initViews() {
		// The extras are kept in package-private fields so that classes in this package holding
		// this activity can read them later. Some, such as feeCode, feeNo, openBank and challenge,
		// are not shown.
		Bundle bundle = getIntent().getExtras();
		city = bundle.getString("city");
		feeCode = bundle.getString("feeCode");
		feeNo = bundle.getString("feeNo");
		accountNo = bundle.getString("accountNo");
		accountName = bundle.getString("accountName");
		openBank = bundle.getString("openBank");
		powerSupplyName = bundle.getString("powerSupplyName");
		payMoney = bundle.getString("payMoney");
		challenge = bundle.getString("challenge");
		((TextView) findViewById(ViewIds.city)).setText(city);
		((TextView) findViewById(ViewIds.power_supply_componey)).setText(powerSupplyName);
		((TextView) findViewById(ViewIds.paymentAccount)).setText(AccountMaskUtil.mask(accountNo));
		((TextView) findViewById(ViewIds.accountName)).setText(accountName);
		((TextView) findViewById(ViewIds.payMoney)).setText(payMoney + "元");
		ButtonView nextButton = (ButtonView) findViewById(ViewIds.btnNext);
		nextButton.setOnClickListener(new ElectricChargeInfoClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_info);
		initTitleBar();
		initViews();
	}
}
