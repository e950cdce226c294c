/*
 * Shows the 园博会 ticket page. onCreate binds the price text and the booking button and requests
 * gardenTicketPrice.do with no parameters; TicketPriceCallback handles the answer. A single
 * GardenMainNavListener serves the title bar, whose right button is labelled 我的订单.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * 园博会门票: the ticket price and the booking button; the title's right button opens the orders.
 */
public class GardenMainActivity extends BaseActivity {
	TextView newPriceView;
	View reservationButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.garden_main);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightText("我的订单");
		titleBar.setTitle("园博会门票");
		titleBar.setOnTitleBarClickListener(new GardenMainNavListener(this));
		newPriceView = (TextView) findViewById(ViewIds.new_value);
		reservationButton = findViewById(ViewIds.reservationBtn);

		HttpRequest request = new HttpRequest();
		// An empty parameter list is still passed, because the request takes no parameters.
		request.post(this, "gardenTicketPrice.do", new ArrayList<NameValuePair>());
		request.setCallback(new TicketPriceCallback(this));
	}
}
