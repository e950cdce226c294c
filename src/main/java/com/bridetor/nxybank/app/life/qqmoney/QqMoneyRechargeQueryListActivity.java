package com.bridetor.nxybank.app.life.qqmoney;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.callback.StringCallback;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * Q币充值记录: the module's entry screen (the first commit holds nothing more of it); its title bar goes back.
 */
public class QqMoneyRechargeQueryListActivity extends BaseActivity implements StringCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_qq_recharge_query);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("Q币充值");
		titleBar.setOnTitleBarClickListener(this);
	}

	@Override
	public void onResult(String key) {
		ActivityNavigator.goBack(this);
	}
}
