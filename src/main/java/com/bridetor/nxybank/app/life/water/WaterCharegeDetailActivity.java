/*
 * Shows one water-fee payment record from the Intent extras that opened it. onCreate sets the
 * layout, then initTitleBar and fillDetail bind the views. Both need setContentView to have run
 * first, because findViewById searches that layout.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * One water-fee payment record, as WaterChargeDetailQueryCallback passes it.
 */
public class WaterCharegeDetailActivity extends BaseActivity {

	private TitleBar titleBar;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费详情");
		// The listener is given this activity to act on.
		titleBar.setOnTitleBarClickListener(new DetailBackListener(this));
	}

	private void fillDetail() {
		// Most extras are shown as given. amount gets 元 appended, orderSubmitTime goes through
		// DateUtil.formatDateTime and accountNo through AccountMaskUtil.mask. A missing amount
		// shows as null元, because of string concatenation.
		Intent intent = getIntent();
		((TextView) findViewById(ViewIds.pay_amount)).setText(intent.getStringExtra("amount") + "元");
		((TextView) findViewById(ViewIds.user_number)).setText(intent.getStringExtra("feeNo"));
		((TextView) findViewById(ViewIds.transaction_time)).setText(
				DateUtil.formatDateTime(intent.getStringExtra("orderSubmitTime")));
		((TextView) findViewById(ViewIds.out_account)).setText(AccountMaskUtil.mask(intent.getStringExtra("accountNo")));
		((TextView) findViewById(ViewIds.transaction_number)).setText(intent.getStringExtra("feeCode"));
		((TextView) findViewById(ViewIds.serial_number)).setText(intent.getStringExtra("orderFlowNo"));
		((TextView) findViewById(ViewIds.transaction_status)).setText(intent.getStringExtra("orderState"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_detail);
		initTitleBar();
		fillDetail();
	}
}
