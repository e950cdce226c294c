/*
 * Shows one garden order's details and lets a paid order be delayed. onCreate binds the detail
 * views, keeps the delay button disabled, and sends gardenOrderDetail.do with the order_nbr extra;
 * OrderDetailResponseHandler handles the answer. updateButtonState enables the button only for
 * status 32, and disableDelayButton turns it off again. The static helpers convert between the
 * yyyyMMdd and yyyy-MM-dd forms.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.garden.order.OrderAdapter;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 订单详情: one order (order_nbr extra) and its delay; a paid order (status 32) may be delayed
 * once.
 */
public class DeferredSuccessActivity extends BaseActivity {
	int flag;
	View instructionsContent;
	ImageView instructionsIcon;
	TextView tipView, ticketKeyView, travelDateView, packageNumView, orderContactsView, contactsTelView;
	private View delayButton;

	/** yyyyMMdd → yyyy-MM-dd. */
	static String formatDate(String date) {
		// Delegates to OrderAdapter, so dates in the list and in the detail are formatted the same
		// way.
		return OrderAdapter.formatDate(date);
	}

	/** yyyy-MM-dd → yyyyMMdd. */
	static String stripDashes(String date) {
		return date.replace("-", "");
	}

	String formatTwoDigits(int x) {
		// Pads one-digit values with a leading zero: 7 gives "07" and 12 gives "12".
		return x / 10 == 0 ? "0" + x : String.valueOf(x);
	}

	void updateButtonState(String orderStatus) {
		// Any status other than "32", including null, leaves the button disabled.
		delayButton.setEnabled("32".equals(orderStatus));
	}

	void disableDelayButton() {
		delayButton.setEnabled(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_deferred_success);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("订单详情");
		titleBar.setOnTitleBarClickListener(new DeferredSuccessBackListener(this));
		tipView = (TextView) findViewById(ViewIds.order_number);
		ticketKeyView = (TextView) findViewById(ViewIds.ticket_key);
		travelDateView = (TextView) findViewById(ViewIds.travel_date);
		packageNumView = (TextView) findViewById(ViewIds.package_num);
		orderContactsView = (TextView) findViewById(ViewIds.order_contacts);
		contactsTelView = (TextView) findViewById(ViewIds.contacts_tel);
		instructionsContent = findViewById(ViewIds.extension_instructions_content);
		instructionsIcon = (ImageView) findViewById(ViewIds.extension_instructions_iv);
		findViewById(ViewIds.extension_instructions_ll).setOnClickListener(new DetailToggleListener(this));
		delayButton = findViewById(ViewIds.delay);
		// The button stays disabled until updateButtonState is called with a status.
		delayButton.setEnabled(false);
		delayButton.setOnClickListener(new DelayDateClickListener(this));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("order_nbr", getIntent().getStringExtra("order_nbr")));
		HttpRequest request = new HttpRequest();
		request.post(this, "gardenOrderDetail.do", params);
		request.setCallback(new OrderDetailResponseHandler(this));
	}
}
