/*
 * Collects a garden ticket order and hands it to ToBePaidActivity. onCreate binds the fields,
 * shows one ticket with the single price as the total, and wires the date opener, the plus and
 * minus buttons and the submit button. goToPayment reads the values back from the views into a
 * bundle, so what is shown on screen is what is sent on.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 填写订单: travel date, 1 to 5 tickets with their total, the contact's name and phone.
 */
public class OrderFillActivity extends BaseActivity {
	TextView travelDateView;
	EditText nameInput, telInput;
	TextView countView;
	TextView totalAmountView;
	/**
	 * Starts at one ticket, and countView is initialised from it.
	 */
	int count = 1;

	String formatTwoDigits(int x) {
		// Pads one-digit values with a leading zero: 7 gives "07" and 12 gives "12".
		return x / 10 == 0 ? "0" + x : String.valueOf(x);
	}

	/** To the order review with the form's values; ticket_price is the total shown, "¥…". */
	void goToPayment() {
		Bundle bundle = new Bundle();
		bundle.putString("travel_date", travelDateView.getText().toString());
		// The ticket count is taken from the view's text, not from the count field.
		bundle.putString("numtv", countView.getText().toString());
		bundle.putString("name", nameInput.getText().toString().trim());
		bundle.putString("tel", telInput.getText().toString().trim());
		// ticket_price carries the shown total including its ¥ sign, while ticket_price_one keeps
		// the single price exactly as received.
		bundle.putString("ticket_price", totalAmountView.getText().toString());
		bundle.putString("ticket_price_one", getIntent().getStringExtra("ticket_price"));
		ActivityNavigator.start(this, ToBePaidActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_order_fill);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("填写订单");
		titleBar.setOnTitleBarClickListener(new OrderFillNavListener(this));

		travelDateView = (TextView) findViewById(ViewIds.travel_date);
		findViewById(ViewIds.travel_time_ll).setOnClickListener(new OrderFillDatePickerOpener(this));
		nameInput = (EditText) findViewById(ViewIds.name_order);
		telInput = (EditText) findViewById(ViewIds.tel);
		countView = (TextView) findViewById(ViewIds.numtv);
		totalAmountView = (TextView) findViewById(ViewIds.total_amount);
		countView.setText(String.valueOf(count));
		// Before any change, the total equals one ticket's price.
		totalAmountView.setText("¥" + getIntent().getStringExtra("ticket_price"));
		QuantityClickListener quantity = new QuantityClickListener(this);
		findViewById(ViewIds.button_add).setOnClickListener(quantity);
		// Both buttons share one listener, which has to tell them apart by the clicked view.
		findViewById(ViewIds.button_mimus).setOnClickListener(quantity);
		findViewById(ViewIds.submitBtn).setOnClickListener(new OrderFillSubmitClickListener(this));
	}
}
