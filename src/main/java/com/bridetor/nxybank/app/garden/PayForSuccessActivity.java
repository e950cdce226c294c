/*
 * Shows a successful payment with the order_nbr and ticket_key extras. The view_order and
 * return_home buttons share one PayForSuccessClickListener, and the title bar has its own
 * listener.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 支付成功: the order number and the ticket key.
 */
public class PayForSuccessActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_pay_for_success);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("支付成功");
		titleBar.setOnTitleBarClickListener(new PayForSuccessTitleBarListener(this));
		((TextView) findViewById(ViewIds.order_number)).setText(getIntent().getStringExtra("order_nbr"));
		((TextView) findViewById(ViewIds.ticket_key)).setText(getIntent().getStringExtra("ticket_key"));
		// A single instance serves both buttons, so it must tell them apart by the clicked view.
		PayForSuccessClickListener listener = new PayForSuccessClickListener(this);
		findViewById(ViewIds.view_order).setOnClickListener(listener);
		findViewById(ViewIds.return_home).setOnClickListener(listener);
	}
}
