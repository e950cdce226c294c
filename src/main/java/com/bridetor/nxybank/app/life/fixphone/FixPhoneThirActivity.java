/*
 * Amount step of the fixed-line phone payment. initFields reads the intent extras, shows the
 * masked paying account, the customer name, the taxPayNm number and the company, then prefills the
 * amount field with payAmount. The other package-private fields are not set here, and
 * ThirClickListener and ThirBackCallback receive this activity.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 固定电话费-输入缴费金额, with the values NextStepClickListener passes.
 */
public class FixPhoneThirActivity extends BaseActivity {

	private TitleBar titleBar;
	EditText payAmountInput;
	/**
	 * The confirmation reply's values as ThirPayCallback stores them.
	 */
	String platForm;
	String cityCode;
	String flag;
	String feeFlag;
	String chargeItem;
	String queryNum;
	String payerAmount;
	String payerName;
	String payerExtra;
	String payerCode;
	String payerNote;
	String payerRegion;
	String payerFlag;
	String payerBranch;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("固定电话费");
		titleBar.setOnTitleBarClickListener(new ThirBackCallback(this));
	}

	private void initFields() {
		// Every field below reads from this bundle, so the intent must carry extras.
		Bundle bundle = getIntent().getExtras();
		((TextView) findViewById(ViewIds.payfixphoneAccount)).setText(AccountMaskUtil.mask(bundle.getString("payAccount")));
		((TextView) findViewById(ViewIds.fixphonethir_name)).setText(bundle.getString("customerName"));
		((TextView) findViewById(ViewIds.fixphonethir_num)).setText(bundle.getString("taxPayNm"));
		((TextView) findViewById(ViewIds.business)).setText(bundle.getString("companyName"));
		// The amount due is prefilled; the field is not editable.
		payAmountInput = (EditText) findViewById(ViewIds.fixphonethir_paymoney);
		// payAmountInput is kept as a field so code given this activity can read the amount later.
		payAmountInput.setText(bundle.getString("payAmount"));
		ButtonView nextButton = (ButtonView) findViewById(ViewIds.btnfixphoneThir);
		nextButton.setOnClickListener(new ThirClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_thir);
		initTitleBar();
		// Both steps need setContentView to have run first, so that findViewById finds the
		// layout's views.
		initFields();
	}
}
