/*
 * Shows a payment result from its extras. trade_state "00" picks the success image and 支付成功; any
 * other value, including null, picks the failure image and 支付失败. The order map fills merchant,
 * amount, order number and time, bank_name fills the way of payment, and the back button finishes
 * the screen.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.DrawableIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.Map;

/**
 * 支付结果: extras payinfo, trade_state ("00" paid), bank_name, title.
 */
public class RegisteredPayOkActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * String.valueOf turns a missing map value into the text "null" instead of failing.
	 */
	private void setText(int id, Object text) {
		((TextView) findViewById(id)).setText(String.valueOf(text));
	}

	void closeActivity() {
		ActivityNavigator.finishActivity(this);
	}

	@Override
	public void onClick(View view) {
		closeActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_registered_network_ok);
		Bundle extras = getIntent().getExtras();
		// payinfo must be present and be a Map. RegisteredInputInQueryActivity.showPayResult
		// supplies it.
		Map<?, ?> payInfo = (Map<?, ?>) extras.getSerializable("payinfo");
		boolean paid = "00".equals(extras.getString("trade_state"));
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(extras.getString("title"));
		titleBar.setOnTitleBarClickListener(new PayOkTitleBarListener(this));
		((ImageView) findViewById(ViewIds.iv_paystate)).setImageResource(paid ? DrawableIds.transfer_success : DrawableIds.transfer_failed);
		setText(ViewIds.tv_title_state, paid ? "支付成功" : "支付失败");
		setText(ViewIds.tv_mername, payInfo.get("merName"));
		setText(ViewIds.tv_amount, payInfo.get("payAmount") + "元");
		setText(ViewIds.tv_trade_name, extras.getString("title"));
		setText(ViewIds.tv_trade_no, payInfo.get("orderNo"));
		setText(ViewIds.tv_trade_time, payInfo.get("orderTime"));
		setText(ViewIds.tv_pay_way, extras.getString("bank_name"));
		findViewById(ViewIds.btn_back).setOnClickListener(this);
	}
}
