/*
 * Shows a refused top-up. The title bar goes to UnsuccessCallback, the back button to
 * UnsuccessBackClickListener and the retry button to UnsuccessRetryClickListener.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 充值失败: the server refused the top-up. Started with the confirm screen's extras, which retry
 * hands back to it.
 */
public class NationPhoneRechargeUnsuccessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_phone_recharge_unsuccess);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		// Left bar type 1 and right 0, as on the entry screens, unlike the success screen's 0 and
		// 1.
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("充值结果");
		titleBar.setOnTitleBarClickListener(new UnsuccessCallback(this));
		findViewById(ViewIds.btnBack).setOnClickListener(new UnsuccessBackClickListener(this));
		findViewById(ViewIds.againBtn).setOnClickListener(new UnsuccessRetryClickListener(this));
	}
}
