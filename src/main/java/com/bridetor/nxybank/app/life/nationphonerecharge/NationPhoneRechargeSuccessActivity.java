/*
 * Shows a completed top-up from its intent extras. The title bar goes to SuccessCallback, the
 * detail button to SuccessReselectClickListener and the back button to SuccessHomeClickListener.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 充值成功. Extras: payAccount, phoneNumber, mz (face value), yhj (price paid, "¥49.90").
 */
public class NationPhoneRechargeSuccessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_phone_recharge_success);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		// The bar types here are left 0 and right 1, the reverse of the entry screens.
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(1);
		titleBar.setTitle("充值结果");
		titleBar.setOnTitleBarClickListener(new SuccessCallback(this));
		// Each extra is shown as given, except that the face value gets a suffix: an mz of "50"
		// shows as "50元", while yhj already carries its ¥ sign.
		Bundle bundle = getIntent().getExtras();
		((TextView) findViewById(ViewIds.fkzh)).setText(bundle.getString("payAccount"));
		((TextView) findViewById(ViewIds.sjhm)).setText(bundle.getString("phoneNumber"));
		((TextView) findViewById(ViewIds.me)).setText(bundle.getString("mz") + "元");
		((TextView) findViewById(ViewIds.jg)).setText(bundle.getString("yhj"));
		findViewById(ViewIds.btnDetail).setOnClickListener(new SuccessReselectClickListener(this));
		findViewById(ViewIds.btnBack).setOnClickListener(new SuccessHomeClickListener(this));
	}
}
