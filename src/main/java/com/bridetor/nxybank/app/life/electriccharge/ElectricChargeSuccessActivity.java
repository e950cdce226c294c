/*
 * Shows the result of a successful charge. onCreate sets the layout, then sets up the title bar,
 * fills the amount and flow number from the intent extras, and attaches the back and detail button
 * listeners. Each of these steps looks up its views in the layout, so setContentView must come
 * first.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 电费充值成功页面
 * 
 */
public class ElectricChargeSuccessActivity extends Activity {

	// 标题栏
	private TitleBar titleBar;
	// 返回按钮
	private ButtonView backButton;
	// 交易详情按钮
	private ButtonView detailButton;

	private TextView tradeStatusText, amountText, numberText;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费成功");
		
		// ElectricChargeSuccessTitleListener closes this screen only for a "left" result.
		titleBar.setOnTitleBarClickListener(new ElectricChargeSuccessTitleListener(this));
	}

	/**
	 * 填充缴费结果数据
	 * */
	private void fillResult() {
		tradeStatusText = (TextView) findViewById(ViewIds.tradeStatus);
		amountText = (TextView) findViewById(ViewIds.rechargeAmount);
		numberText = (TextView) findViewById(ViewIds.transactionNumber);

		Bundle bundle = getIntent().getExtras();
		// Without extras, both fields keep their layout text. With extras but no payAmount, the
		// amount shows as null元.
		if (bundle != null) {
			amountText.setText(bundle.getString("payAmount") + "元");
			numberText.setText(bundle.getString("flowNo"));
		}
	}

	/**
	 * 初始化按钮
	 * */
	private void initButtons() {
		backButton = (ButtonView) findViewById(ViewIds.btnBack);
		detailButton = (ButtonView) findViewById(ViewIds.btnDetail);

		// Each button gets its own listener, and each listener is given this activity.
		backButton.setOnClickListener(new ElectricChargeSuccessBackListener(this));
		detailButton.setOnClickListener(new ElectricChargeSuccessDetailListener(this));
	}

	/**
	 * 电费充值成功页面
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_success);
		initTitleBar();
		fillResult();
		initButtons();
	}
}
