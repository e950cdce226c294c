/*
 * Bill-confirmation step of broadband payment. initFields copies the payer account, customer name,
 * tax number, company name and amount from the launch extras into the views. The account is shown
 * masked while the raw number is kept in payAccount. initNextButton attaches
 * BroadBandPayClickListener with this activity.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 宽带缴费-输入缴费金额
 */
public class BroadBandThirActivity extends Activity {

	private TitleBar titleBar;
	private TextView payAccountView;
	private TextView customerNameView;
	private TextView taxNumView;
	private TextView companyNameView;

	/**
	 * Holds the unmasked payer account; the view shows only the masked form.
	 */
	String payAccount;
	String payeeAccount;
	String payeeName;
	String chargeItem;
	String platform;
	String companyName;
	String flag;
	String feeFlag;
	String cityCode;
	String bpaymentNum;
	String customerName;
	String taxPayNm;
	String payAmountText;
	String balanceText;
	String currency;
	String billNo;
	String billMonth;
	private ButtonView nextButton;
	EditText payAmountInput;

	/**
	 * 标题栏初始化
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("宽带缴费");
		titleBar.setOnTitleBarClickListener(new BroadBandThirCallback(this));
	}

	private void initFields() {

		payAccountView = (TextView) findViewById(ViewIds.payBroadBandAccount);
		customerNameView = (TextView) findViewById(ViewIds.broadbandthir_name);
		taxNumView = (TextView) findViewById(ViewIds.broadbandthir_num);
		companyNameView = (TextView) findViewById(ViewIds.b_business);
		payAmountInput = (EditText) findViewById(ViewIds.broadbandthir_paymoney);
		Bundle bundle = getIntent().getExtras();
		// Without launch extras the views stay empty and payAccount stays null.
		if (bundle != null) {
			payAccount = bundle.getString("payAccount");
			payAccountView.setText(AccountMaskUtil.mask(bundle
					.getString("payAccount")));
			customerNameView.setText(bundle.getString("customerName"));
			taxNumView.setText(bundle.getString("taxPayNm"));
			companyNameView.setText(bundle.getString("companyName"));
			// The amount is the bill's from the previous step; the field is not editable.
			payAmountInput.setText(bundle.getString("payAmount"));
		}

	}

	private void initNextButton() {

		nextButton = (ButtonView) findViewById(ViewIds.btnBroadBandThir);
		// The pay listener gets the activity, whose package-private fields such as payAccount and
		// payAmountInput it can reach.
		nextButton.setOnClickListener(new BroadBandPayClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_broad_band_thir);

		// Title bar, fields and button are set up in this order after setContentView, since each
		// looks up its views by id in that layout.
		initTitleBar();
		initFields();
		initNextButton();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// The settings item is consumed; other items go to the base class.
		if (id == ViewIds.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
