/*
 * Confirmation page for reporting an account lost. It fills read-only fields from the session's
 * customer name and the intent extras accountNo, accountAlias and accountType. It also shows
 * today's date and fixes the loss type to "口头挂失". The inquiry button goes on through
 * SecurityLossConfirmListener. In onCreate, initData runs right after setContentView because it
 * looks up the text views.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SecurityLossSecondActivity extends BaseActivity
{
	private TextView accNameText, accIdText, accAliasText, accTypeText, accDateText, lossTypeText;
	private TitleBar titleBar = null;
	private ButtonView inquiryButton = null;
	Intent intent = null;

	private void initTitleBar()
	{
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("账户挂失");
		titleBar.setOnTitleBarClickListener(new SecurityLossSecondBackListener(this));
	}

	private void initButton()
	{
		inquiryButton = (ButtonView) findViewById(ViewIds.inquiry);
		inquiryButton.setOnClickListener(new SecurityLossConfirmListener(this));
	}

	private void initData()
	{
		intent = getIntent();

		accNameText = (TextView) findViewById(ViewIds.acc_name);
		accIdText = (TextView) findViewById(ViewIds.acc_id);
		accAliasText = (TextView) findViewById(ViewIds.acc_alias);
		accTypeText = (TextView) findViewById(ViewIds.acc_type);
		accDateText = (TextView) findViewById(ViewIds.acc_date);
		lossTypeText = (TextView) findViewById(ViewIds.lossType);

		accNameText.setText(SessionStore.getString("customerNameCN"));
		// The account number is passed through AccountMaskUtil.mask before it is shown.
		accIdText.setText(AccountMaskUtil.mask( intent.getStringExtra("accountNo") ));
		accAliasText.setText(intent.getStringExtra("accountAlias"));

		// accountType is a three-digit code mapped to a label: 000, 001, 002, 003, 004, 006 and
		// 999 each have their own text. Any other code, such as 005, or a missing extra leaves the
		// type text as the layout set it.
		if ("000".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("活期存款");
		else if ("001".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("定期存款");
		else if ("002".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("定活两便");
		else if ("003".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("零存整取");
		else if ("004".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("通知存款");
		else if ("006".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("教育储蓄");
		else if ("999".equals(intent.getStringExtra("accountType")))
			accTypeText.setText("其它账户");

		// Today's date, in the device's default time zone, becomes an eight-digit year-month-day
		// string. DateUtil.formatDate then converts it for display.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String data4Server = sdf.format(new Date());
		accDateText.setText(DateUtil.formatDate(data4Server));

		// The loss type is fixed text, not read from the intent.
		lossTypeText.setText("口头挂失");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_security_loss_second);

		initData();
		initTitleBar();
		initButton();

	}

}
