/*
 * Shows an order's merchant, amount, order number and time from the "payinfo" map. The user picks
 * the paying account from a spinner of masked account numbers. The choice is shared through
 * SessionStore.textSize, which bindViews resets to 0 so the first account is the default. 下一步
 * forwards payinfo and the title to RegisteredInputInQueryActivity, which reads the account at
 * that index.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情: the order the web service hands over (extras title and payinfo, a map with merName,
 * payAmount, orderNo, orderTime) and the account to pay it from.
 */
public class RegisteredPayDetailActivity extends BaseActivity implements View.OnClickListener {

	private TitleBar titleBar;
	private SpinnerView accountSpinner;
	private HashMap<String, String> payInfo;

	@SuppressWarnings("unchecked")
	private void bindViews() {
		// A HashMap with String values is expected. payAmount gets 元 appended, so "12.50" is shown
		// as "12.50元".
		payInfo = (HashMap<String, String>) getIntent().getSerializableExtra("payinfo");
		((TextView) findViewById(ViewIds.tv_merchant_name)).setText(payInfo.get("merName"));
		((TextView) findViewById(ViewIds.tv_pay_sum)).setText(payInfo.get("payAmount") + "元");
		((TextView) findViewById(ViewIds.tv_order_no)).setText(payInfo.get("orderNo"));
		((TextView) findViewById(ViewIds.tv_order_time)).setText(payInfo.get("orderTime"));
		List<String> accounts = new ArrayList<String>();
		// Entries follow accountList order, so spinner position i stands for accountList index i,
		// the value textSize holds.
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accounts.add(AccountMaskUtil.mask(SessionStore.accountList.get(i).get("accountNo")));
		}
		// Reset each time the screen is built, so an account chosen for an earlier order is not
		// carried over.
		SessionStore.textSize = 0;
		accountSpinner = (SpinnerView) findViewById(ViewIds.sp_account_no);
		accountSpinner.setData(accounts);
		// With no accounts the spinner gets an empty list and no text.
		if (!accounts.isEmpty()) {
			accountSpinner.setText(accounts.get(0));
		}
		accountSpinner.setOnSpinnerItemClickListener(new PayDetailTextSizeListener(this));
		((Button) findViewById(ViewIds.btn_next_step)).setOnClickListener(this);
	}

	void closeActivity() {
		ActivityNavigator.finishActivity(this);
	}

	/** 下一步: the chosen account (SessionStore.textSize) pays on the next screen. */
	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("payinfo", payInfo);
		bundle.putString("title", getIntent().getStringExtra("title"));
		ActivityNavigator.startActivity(this, RegisteredInputInQueryActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_registered_paydetail);
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(getIntent().getStringExtra("title"));
		titleBar.setOnTitleBarClickListener(new PayDetailTitleBarListener(this));
		bindViews();
	}
}
