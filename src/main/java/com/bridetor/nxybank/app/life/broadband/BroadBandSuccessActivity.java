/*
 * Payment result screen for broadband payment. onCreate fills the message with the session mobile
 * number and the price extra. This activity is the click listener for both buttons and tells them
 * apart by view id: back restarts BroadBandMainActivity and detail opens
 * NationPhoneRechargeSelectActivity. The hardware back key goes through ActivityNavigator.goBack
 * instead of the default handling.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.nationphonerecharge.NationPhoneRechargeSelectActivity;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 缴费成功
 */
public class BroadBandSuccessActivity extends BaseActivity implements
		View.OnClickListener {
    private TitleBar titleBar;
	private ButtonView backButton;
	private ButtonView detailButton;
	private TextView contentView = null;

	/**
	 * 初始化TITLEBAR
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(0);
		titleBar.setTitle("支付结果");

		titleBar.setOnTitleBarClickListener(new BroadBandSuccessCallback(this));
	}

	/**
	 * 按钮点击回调
	 */
	@Override
	public void onClick(View v) {
		// Clicks from views with any other id do nothing.
		int id = v.getId();
		if (id == ViewIds.btnBack) {
			ActivityNavigator.start(this, BroadBandMainActivity.class);
		} else if (id == ViewIds.btnDetail) {
			ActivityNavigator.start(this,NationPhoneRechargeSelectActivity.class);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_broad_band_success);
		initTitleBar();
		backButton = (ButtonView) findViewById(ViewIds.btnBack);
		detailButton = (ButtonView) findViewById(ViewIds.btnDetail);
		contentView = (TextView) findViewById(ViewIds.tvContent);
		// The launch intent must carry extras; with none, bundle is null and the next statement
		// throws.
		Bundle bundle = getIntent().getExtras();
		contentView.setText("您已为手机号码" + SessionStore.getString("session_mobileNo") + "的用户缴宽带费"
				+ bundle.getString("price"));
		System.out.println("price3====" + bundle.getString("price"));
		backButton.setOnClickListener(this);
		detailButton.setOnClickListener(this);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
		if (id == ViewIds.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityNavigator.goBack(this);
			// Returning true marks the back key as handled, so the base class does not also
			// process it.
			return true;
		}
		// Keys other than back get their default handling.
		return super.onKeyDown(keyCode, event);
	}

}
