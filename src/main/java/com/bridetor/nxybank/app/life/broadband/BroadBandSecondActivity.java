/*
 * Payer-account and bill step of broadband payment. initAccounts lists every session account by
 * masked number in a spinner, picks the first as default and queries its balance through
 * SubAccountQueryCallback. queryPayInfo sends the city, charge item, payment number and company
 * data from the launch intent to 006203_iosPayInfo_Cfm.do for FeeQueryCallback. initBillInfo shows
 * the payment number, and initNextButton attaches NextStepClickListener; the activity is handed to
 * each of these.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BroadBandSecondActivity extends Activity {
	private TitleBar titleBar;
	SpinnerView payAccountSpinner;
	TextView broadBandNumView;
	TextView broadBandNameView;
	TextView payMoneyView;
	TextView broadBandBalanceView;
	TextView canUseMoneyView;

	/**
	 * accountLabels and accountNos are parallel: index i of each comes from
	 * SessionStore.accountList entry i, masked in the first list and raw in the second.
	 */
	private ArrayList accountLabels;
	ArrayList accountNos;

	String accountNoSelect;
	String accountNo;
	String customerName;
	String branchName;
	String balanceText;
	String currency;

	String billNo;
	String billMonth;
	String billAmount;
	String lateFee;
	String serviceFee;
	String totalAmount;
	String registMedium;
	private ButtonView nextButton;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("宽带缴费");
		titleBar.setOnTitleBarClickListener(new SecondActivityCloseCallback(this));
	}

	private void initAccounts() {
		payAccountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		payAccountSpinner.setHint("请选择缴费账户");
		canUseMoneyView = (TextView) findViewById(ViewIds.CanUseMoney);
		accountLabels = new ArrayList();
		accountNos = new ArrayList();
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accountLabels.add(AccountMaskUtil.mask((String) ((Map) SessionStore.accountList
					.get(i)).get("accountNo")));
			accountNos.add((String) ((Map) SessionStore.accountList.get(i))
					.get("accountNo"));
		}
		// 设置默认值
		payAccountSpinner.setText(accountLabels.get(0).toString());
		// Index 0 is the default, so accountNo and registMedium describe the first session
		// account; an empty account list throws on the line above before any request is sent.
		accountNo = accountNos.get(0).toString();
		registMedium = (String) ((Map) SessionStore.accountList.get(0))
				.get("registMedium");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("accountNo", accountNo));
		System.out.println(accountNo + "一进入是：" + accountNos.get(0).toString());
		HttpRequest accountQueryRequest = new HttpRequest();
		// Queries the balance of the default account, and SubAccountQueryCallback fills the
		// result in.
		accountQueryRequest.request(this, "iosAccountQuery.do", params);
		accountQueryRequest.setCallback(new SubAccountQueryCallback(this));
		// The spinner shows the masked labels, while requests use the raw numbers in accountNos.
		payAccountSpinner.setData(accountLabels);
		payAccountSpinner
				.setOnSpinnerItemClickListener(new AccountSelectedListener(this));
	}

	private void initBillInfo() {

		broadBandNumView = (TextView) findViewById(ViewIds.payBroadBandNum);
		broadBandNameView = (TextView) findViewById(ViewIds.payBroadBandName);
		Bundle bundle = getIntent().getExtras();
		// Without launch extras the broadband number view stays empty.
		if (bundle != null) {
			broadBandNumView.setText(bundle.getString("bpaymentNum"));
		}

	}

	/**
	 * 宽带缴费查询
	 */
	private void queryPayInfo() {

		payMoneyView = (TextView) findViewById(ViewIds.payBroadBandMoney);
		broadBandBalanceView = (TextView) findViewById(ViewIds.broadBandBalance);
		Intent p = getIntent();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Extras missing from the intent become null parameter values, since getStringExtra
		// returns null for absent keys.
		params.add(new BasicNameValuePair("cityCode", p.getStringExtra("cityCode")));
		params.add(new BasicNameValuePair("chargeItem", p.getStringExtra("chargeItem")));
		// The taxPayNm parameter is filled from the bpaymentNum extra, the same number that
		// initBillInfo shows.
		params.add(new BasicNameValuePair("taxPayNm", p.getStringExtra("bpaymentNum")));
		params.add(new BasicNameValuePair("platForm", p.getStringExtra("platForm")));
		params.add(new BasicNameValuePair("companyName", p.getStringExtra("companyName")));
		params.add(new BasicNameValuePair("flag", p.getStringExtra("flag")));
		params.add(new BasicNameValuePair("feeFlag", p.getStringExtra("feeFlag")));
		params.add(new BasicNameValuePair("queryNum", "1"));
		HttpRequest payInfoRequest = new HttpRequest();
		payInfoRequest.request(this, "006203_iosPayInfo_Cfm.do", params);
		payInfoRequest.setCallback(new FeeQueryCallback(this));
	}

	private void initNextButton() {

		nextButton = (ButtonView) findViewById(ViewIds.btnBroadBandSec);
		nextButton.setOnClickListener(new NextStepClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come first because every init method looks up its views by id in
		// this layout.
		setContentView(LayoutIds.activity_broad_band_second);
		initTitleBar();
		initAccounts();
		// queryPayInfo does not depend on initBillInfo, so the bill request goes out before the
		// number view is filled.
		queryPayInfo();
		initBillInfo();
		initNextButton();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// The settings item is consumed; other items fall through to the base class.
		if (id == ViewIds.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
