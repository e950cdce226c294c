/*
 * Shows the result of a finished cross-bank quick transfer, entirely from the launching intent's
 * extras: payee name and masked account, formatted amount and fee, masked paying account and bank
 * name. One SuccessExitListener serves the title bar and both buttons. It tells the buttons apart
 * by view id, so againBtn starts another transfer and the rest return home.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 跨行快汇成功：收款人、金额、付款账户、手续费、收款行
 */
public class ExternalTransferSuccessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_external_transfer_success);

		// Shared by the title bar and both buttons. Its onClick decides by view id and its
		// onResult always goes home.
		SuccessExitListener exit = new SuccessExitListener(this);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("跨行快汇");
		titleBar.setOnTitleBarClickListener(exit);

		// The amount and fee here go through AmountFormatter.formatAmount, while the confirmation
		// page formats the amount with AmountFormatter.format.
		Intent intent = getIntent();
		((TextView) findViewById(ViewIds.tv_transin_account_name)).setText(intent.getStringExtra("recAccountName"));
		((TextView) findViewById(ViewIds.tv_transin_accout)).setText(AccountMaskUtil.mask(intent.getStringExtra("recAccount")));
		((TextView) findViewById(ViewIds.tv_transout_amount)).setText(AmountFormatter.formatAmount(intent.getStringExtra("payAmount")));
		((TextView) findViewById(ViewIds.tv_transout_accout)).setText(AccountMaskUtil.mask(intent.getStringExtra("payAccount")));
		((TextView) findViewById(ViewIds.tv_transout_charge)).setText(AmountFormatter.formatAmount(intent.getStringExtra("chargeFee")));
		((TextView) findViewById(ViewIds.bankName)).setText(intent.getStringExtra("bankName"));

		((ButtonView) findViewById(ViewIds.backBtn)).setOnClickListener(exit);
		((ButtonView) findViewById(ViewIds.againBtn)).setOnClickListener(exit);
	}
}
