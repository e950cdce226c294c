/*
 * Shows a failed electricity payment: a fixed title, the error code from extra "ec" and the
 * message from extra "em". Its title bar is handled by ElectricChargeFailureTitleListener.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 电费缴费失败: the server's code (extra "ec") and message (extra "em").
 */
public class ElectricChargeFailureActivity extends BaseActivity {

	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_failure);
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费失败");
		// Set up before the text views are filled. A missing extra gives a null, which TextView
		// shows as empty.
		titleBar.setOnTitleBarClickListener(new ElectricChargeFailureTitleListener(this));
		((TextView) findViewById(ViewIds.failure_code)).setText(getIntent().getStringExtra("ec"));
		((TextView) findViewById(ViewIds.failure_state)).setText(getIntent().getStringExtra("em"));
	}
}
