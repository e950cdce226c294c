/*
 * Confirmation step of the electricity payment. It splits the bill summary from the msgDesc extra
 * into five labels, shows the user number and lists every session account number in a spinner for
 * choosing the paying account. The spinner selection goes to
 * ElectricChargeConfirmationSelectListener and the next button to
 * ElectricChargeConfirmationClickListener. The activity itself is the title-bar callback and goes
 * back one screen.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.callback.StringCallback;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 电费缴费确认: the bill found for the user number, the paying account and the amount.
 */
public class ElectricChargeConfirmationActivity extends BaseActivity implements StringCallback {

	private TitleBar titleBar;
	/**
	 * Shows the account numbers unmasked: the step handler sends the chosen text on.
	 */
	SpinnerView paymentAccountSpinner;
	EditText paymentAmountEdit;
	/**
	 * These package-private fields are not set in this class. Other classes in the package can
	 * reach them through the activity reference they hold.
	 */
	String payMoney;
	String serialNumber;
	String openBank;
	String balance;
	String powerSupplyName;
	String feeCode;
	String feeNo;
	String accountNo;
	String city;
	String accountName;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("电费");
		titleBar.setOnTitleBarClickListener(this);
	}

	/**
	 * The bill of the user number feeNo: msgDesc holds customer name, month balance, month basic fee,
	 * next month's basic fee and the amount due, joined by "|".
	 */
	private void initViews() {
		Bundle bundle = getIntent().getExtras();
		// split takes a regex, so the pipe is escaped. "a|1.00|2.00|3.00|4.00" gives five parts,
		// one per view below. Trailing empty parts are dropped.
		String[] bill = bundle.getString("msgDesc").split("\\|");
		int[] views = { ViewIds.customer_name, ViewIds.month_balance, ViewIds.month_basic_fee,
				ViewIds.next_month_basic_fee, ViewIds.should_payment_amount };
		// Stops at the shorter of the two arrays. A summary with fewer parts leaves the later
		// labels as the layout left them, and extra parts are ignored.
		for (int i = 0; i < views.length && i < bill.length; i++) {
			((TextView) findViewById(views[i])).setText(bill[i]);
		}
		((TextView) findViewById(ViewIds.serial_number)).setText(bundle.getString("feeNo"));
		// The list follows accountList order, so a spinner position maps straight back to an
		// accountList index.
		List<String> accountNos = new ArrayList<String>();
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accountNos.add(SessionStore.accountList.get(i).get("accountNo"));
		}
		paymentAccountSpinner = (SpinnerView) findViewById(ViewIds.payment_account);
		paymentAccountSpinner.setHint("请选择付款账户");
		paymentAccountSpinner.setData(accountNos);
		paymentAccountSpinner.setOnSpinnerItemClickListener(new ElectricChargeConfirmationSelectListener(this));
		paymentAmountEdit = (EditText) findViewById(ViewIds.payment_amount);
		ButtonView nextButton = (ButtonView) findViewById(ViewIds.btnNext);
		nextButton.setOnClickListener(new ElectricChargeConfirmationClickListener(this));
	}

	@Override
	public void onResult(String result) {
		// The title-bar result is ignored, so either side goes back.
		ActivityNavigator.back(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_confirmation);
		initTitleBar();
		initViews();
	}
}
