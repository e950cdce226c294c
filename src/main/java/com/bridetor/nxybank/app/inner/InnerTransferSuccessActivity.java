/*
 * Final screen of an in-bank transfer. It shows the paying account and the payee account masked by
 * AccountMaskUtil, the amount formatted by AmountFormatter, and the payee name and bank, all taken
 * from intent extras. The title bar and the back button go home, and "again" restarts the
 * transfer. When the session flag payeeTogglButtonChecked is "true", it also posts the payee to
 * iosPayBookAdd.do.
 */
package com.bridetor.nxybank.app.inner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 行内转账成功：付款账户、金额、收款人、收款行
 */
public class InnerTransferSuccessActivity extends BaseActivity {

	private TitleBar titleBar;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("行内转账");
		// One SuccessBackListener class serves as both the title-bar callback and, in initViews,
		// the back button's click listener, so both send the user home.
		titleBar.setOnTitleBarClickListener(new SuccessBackListener(this));
	}

	private void initViews() {
		Intent intent = getIntent();
		((TextView) findViewById(ViewIds.turnoutNumber)).setText(AccountMaskUtil.maskCardNo(intent.getStringExtra("payAccount")));
		((TextView) findViewById(ViewIds.turnMoney)).setText(AmountFormatter.format(intent.getStringExtra("payAmount")));
		((TextView) findViewById(ViewIds.turninNumber)).setText(AccountMaskUtil.maskPayeeAccount(intent.getStringExtra("recAccount")));
		((TextView) findViewById(ViewIds.turninName)).setText(intent.getStringExtra("recAccountName"));
		((TextView) findViewById(ViewIds.recAccountOpenBank)).setText(intent.getStringExtra("recAccountOpenBank"));
		((ButtonView) findViewById(ViewIds.backBtn)).setOnClickListener(new SuccessBackListener(this));
		((ButtonView) findViewById(ViewIds.againBtn)).setOnClickListener(new SuccessAgainClickListener(this));
		// 选了保存收款人时存为本行常用收款人，结果不影响本页
		if ("true".equals(SessionStore.getValue("payeeTogglButtonChecked"))) {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
			params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
			// The payee is saved with fixed values: currency CNY, recBankType "0" (the same type
			// PayeeIconClickListener filters by for in-bank payees), an empty union bank number
			// and accCorpFlag "0".
			params.add(new BasicNameValuePair("recAccountCurrency", "CNY"));
			params.add(new BasicNameValuePair("recBankType", "0"));
			params.add(new BasicNameValuePair("unionBankNo", ""));
			params.add(new BasicNameValuePair("recAccountOpenBank", intent.getStringExtra("recAccountOpenBank")));
			params.add(new BasicNameValuePair("accCorpFlag", "0"));
			// No callback is set on this request.
			new HttpRequest().post(this, "iosPayBookAdd.do", params);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_inner_transfer_success);

		initTitleBar();
		initViews();
	}
}
