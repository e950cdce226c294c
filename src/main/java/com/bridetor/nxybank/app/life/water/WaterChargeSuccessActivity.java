/*
 * Shows the payment result, naming the session's mobile number and the price extra, and offers two
 * buttons. The back button, the hardware back key and the title-bar listener all go back one
 * screen. The detail button starts NationPhoneRechargeSelectActivity.
 */
package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.life.nationphonerecharge.NationPhoneRechargeSelectActivity;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

public class WaterChargeSuccessActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * 标题栏
	 */
	private TitleBar titleBar;
	/**
	 * 返回按钮
	 */
	private ButtonView backButton;
	/**
	 * 详情按钮
	 */
	private ButtonView detailButton;
	
	private TextView contentView = null;
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(0);
		titleBar.setTitle("支付结果");
		titleBar.setOnTitleBarClickListener(new SuccessBackListener(this));
	}
	
	@Override
	public void onClick(View v) {
		// Clicks are told apart by view id, and clicks from any other view are ignored.
		if(v.getId() == ViewIds.btnBack){
			ActivityNavigator.back(this);
		}else if(v.getId() == ViewIds.btnDetail){
			ActivityNavigator.start(this, NationPhoneRechargeSelectActivity.class);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_charge_success);
		initTitleBar();
		backButton = (ButtonView)findViewById(ViewIds.btnBack);
		detailButton = (ButtonView)findViewById(ViewIds.btnDetail);
		contentView = (TextView)findViewById(ViewIds.tvContent);

		Bundle bundle = this.getIntent().getExtras();

		// String concatenation turns a missing price extra or session value into the text "null".
		contentView.setText("您已为手机号码" +SessionStore.getSessionValue("session_mobileNo") +"的用户缴水费"+bundle.getString("price")+"元");
		// Both buttons use this activity as their listener, and onClick dispatches on the view id.
		backButton.setOnClickListener(this);
		detailButton.setOnClickListener(this);
	}
	
	
	
	/**
	 * Only back is consumed, and navigates back; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			ActivityNavigator.back(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
