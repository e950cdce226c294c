/*
 * Result screen of the fixed-line phone payment. Its title bar is handled by SuccessBackCallback,
 * and its message joins the phoneNumber and price extras into one sentence, so a missing extra
 * appears in the text as null.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 固定电话费-支付结果. The title bar goes home.
 */
public class FixPhoneSuccessActivity extends BaseActivity {

	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_success);
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("支付结果");
		titleBar.setOnTitleBarClickListener(new SuccessBackCallback(this));
		((TextView) findViewById(ViewIds.tvContent)).setText("您已为手机号码" + getIntent().getStringExtra("phoneNumber")
				+ "的用户缴固定电话费" + getIntent().getStringExtra("price") + "元");
	}
}
