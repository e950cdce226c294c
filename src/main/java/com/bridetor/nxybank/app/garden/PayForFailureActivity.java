/*
 * Shows a failed payment together with the message from the em extra. The back and re_pay buttons
 * share one PayForFailureClickListener, and the title bar has its own listener.
 */
package com.bridetor.nxybank.app.garden;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 支付失败: the server's message.
 */
public class PayForFailureActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_pay_for_failure);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("支付失败");
		titleBar.setOnTitleBarClickListener(new PayForFailureTitleBarListener(this));
		((TextView) findViewById(ViewIds.em)).setText(getIntent().getStringExtra("em"));
		// A single instance serves both buttons, so it must tell them apart by the clicked view.
		PayForFailureClickListener listener = new PayForFailureClickListener(this);
		findViewById(ViewIds.back).setOnClickListener(listener);
		findViewById(ViewIds.re_pay).setOnClickListener(listener);
	}
}
