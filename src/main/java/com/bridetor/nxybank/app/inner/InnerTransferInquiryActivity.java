/*
 * Displays the details of an in-bank transfer for confirmation. The payer comes from SessionStore
 * as the customer name plus the masked account at SessionStore.accountIndex. The payee, amount,
 * fee, purpose and remark come from the starting Intent's string extras. The title bar and the OK
 * button hand off to listener classes that receive this activity.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.Map;

public class InnerTransferInquiryActivity extends BaseActivity {

	private TitleBar titleBar;

	private TextView payerText;

	private TextView recText;

	private TextView payAmountText;
	
	private TextView chargeFeeText;

	private TextView payUseText;

	private TextView payRemText;

	private RelativeLayout feeLayout;

	private ButtonView okButton;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("行内转账");

		titleBar.setOnTitleBarClickListener(new InquiryFailureHandler(this));
	}

	private void initTexts() {
		payerText = (TextView) findViewById(ViewIds.pay);
		recText = (TextView) findViewById(ViewIds.rec);
		payAmountText = (TextView) findViewById(ViewIds.payAmount);
		chargeFeeText = (TextView) findViewById(ViewIds.chargeFee);
		payUseText = (TextView) findViewById(ViewIds.payUse);
		payRemText = (TextView) findViewById(ViewIds.payRem);
		feeLayout = (RelativeLayout) findViewById(ViewIds.feeLayout); // 收费信息

		Intent intent = getIntent();

		// The payer line is the customer name, a newline, then the masked account.
		// SessionStore.accountIndex must point at an existing entry in SessionStore.accounts.
		String payerInfo = String

				.format("%s\n%s",

						SessionStore.getValue("customerNameCN"),

						AccountMaskUtil.maskCardNo((String) ((Map) SessionStore.accounts.get(SessionStore.accountIndex)).get("accountNo")));

		payerText.setText(payerInfo);

		// The payee account goes through maskPayeeAccount, a different masker from the maskCardNo
		// used for the payer.
		String recInfo = String.format("%s\n%s",

				intent.getStringExtra("recAccountName"),

				AccountMaskUtil.maskPayeeAccount(intent.getStringExtra("recAccount")));

		recText.setText(recInfo);

		// The raw payAmount extra is passed to AmountFormatter for display.
		payAmountText.setText(AmountFormatter.format(intent.getStringExtra("payAmount")));
		Logger.error("transfer_log", "payAmount.setText" + intent.getStringExtra("payAmount"));
		
		// A missing or empty chargeFee shows a zero fee. Otherwise the extra is shown as given, so
		// "1.50" becomes "手续费1.50元" without reformatting.
		if (intent.getStringExtra("chargeFee") == null
				|| "".equals(intent.getStringExtra("chargeFee"))) {
			
			chargeFeeText.setText("手续费"+"0.00"+"元");
			
		} else
			
			chargeFeeText.setText("手续费"+intent.getStringExtra("chargeFee")+"元");
		
		payUseText.setText(intent.getStringExtra("payUse"));

		payRemText.setText(intent.getStringExtra("payRem"));
	}

	private void initOkButton() {
		okButton = (ButtonView) findViewById(ViewIds.ok);

		okButton.setOnClickListener(new InquiryConfirmClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_inner_transfer_inquiry);

		initTitleBar();
		initTexts();

		initOkButton();
	}
}
