package com.bridetor.nxybank.app.more.micro;

import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.callback.StringCallback;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 微信银行: the module's entry screen (the first commit holds nothing more of it); its title bar goes back.
 */
public class MicroBankActivity extends BaseActivity implements StringCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.micro_bank_layout);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("微信银行");
		titleBar.setOnTitleBarClickListener(this);
	}

	@Override
	public void onResult(String key) {
		ActivityNavigator.goBack(this);
	}
}
