/*
 * Shows the confirmation for a cross-bank quick transfer using the extras that
 * TransferConfirmClickListener puts in its bundle. The payer line is the one value not taken from
 * those extras: it comes from SessionStore, using the session entry at currentIndex. The title bar
 * goes to InquiryErrorCallback and the OK button to InquirySubmitClickListener, and each is handed
 * this activity.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 跨行快汇确认：付款人、收款人、金额、手续费、用途、备注
 */
public class ExternalTransferInquiryActivity extends BaseActivity {

	/**
	 * Copied from the "phoneNo" extra in onCreate. It is package-private, so same-package classes
	 * given this activity can read it.
	 */
	String phoneNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_external_transfer_inquiry);

		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("跨行快汇");
		titleBar.setOnTitleBarClickListener(new InquiryErrorCallback(this));

		// Every value below except the payer line is read from this intent. A missing extra comes
		// back from getStringExtra as null, so the fee text would read "手续费null元".
		Intent intent = getIntent();
		phoneNo = intent.getStringExtra("phoneNo");
		((TextView) findViewById(ViewIds.pay)).setText(String.format("%s\n%s", SessionStore.getSessionValue("customerNameCN"),
				AccountMaskUtil.mask(SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo"))));
		((TextView) findViewById(ViewIds.rec)).setText(String.format("%s\n%s\n%s", intent.getStringExtra("recAccountName"),
				AccountMaskUtil.mask(intent.getStringExtra("recAccount")), intent.getStringExtra("recAccountOpenBank")));
		((TextView) findViewById(ViewIds.payAmount)).setText(AmountFormatter.format(intent.getStringExtra("payAmount")));
		((TextView) findViewById(ViewIds.chargeFee)).setText("手续费" + intent.getStringExtra("chargeFee") + "元");
		((TextView) findViewById(ViewIds.payUse)).setText(intent.getStringExtra("payUse"));
		((TextView) findViewById(ViewIds.payRem)).setText(intent.getStringExtra("payRem"));

		((ButtonView) findViewById(ViewIds.ok)).setOnClickListener(new InquirySubmitClickListener(this));
	}
}
