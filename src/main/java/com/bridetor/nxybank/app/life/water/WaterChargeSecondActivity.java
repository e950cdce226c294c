/*
 * Second water-fee screen: it shows the payer's accounts and the bill for the payment number
 * passed in, then hands over to NextStepClickListener. onCreate runs initTitleBar, initViews,
 * queryChargeItems and bindNextButton in order. initViews selects the first session account and
 * queries its balance. queryChargeItems starts a chain in which CityQueryCallback sends the bill
 * query and ChargeFeeCallback answers it. The package fields below hold the state those callbacks
 * write and the listeners read, so Next passes its checks only once both request chains have
 * answered.
 */
package com.bridetor.nxybank.app.life.water;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class WaterChargeSecondActivity extends Activity {

	/**
	 * 标题栏
	 */
	private TitleBar titleBar;
	/**
	 * 下一步按钮
	 */
	private ButtonView nextButton;
	/**
	 * 付款账户下拉列表控件
	 */
	SpinnerView accountSpinner;
	/**
	 * 余额控件
	 */
	TextView balanceView;
	/**
	 * 客户姓名控件
	 */
	TextView customerNameView;
	/**
	 * 欠款金额控件
	 */
	TextView arrearsView;
	/**
	 * 水费余额控件
	 */
	TextView waterBalanceView;
	/**
	 * 户号控件
	 */
	TextView paymentNumView;
	/**
	 * 支付账户显示用的list
	 */
	private ArrayList accountDisplayList;
	/**
	 * 支付账户表示用的list
	 */
	private ArrayList accountNoList;
	/**
	 * 被选中的账号
	 */
	String selectedAccountNo;
	/**
	 * 可用余额
	 */
	String balanceAvailable;
	/**
	 * 开户机构名称
	 */
	String openNodeName;
	/**
	 * 户号
	 */
	private String taxPayNm;
	/**
	 * 余额
	 */
	String balance;
	/**
	 * 收费单位
	 */
	String companyName;
	
	/**
	 * 金额
	 */
	String payAmount;
	
	/**
	 * 客户名称 
	 */
	String customerName;
	/**
	 * 合同号
	 */
	String contractNo;
	/**
	 * 币种
	 */
	String currencyType;
	/**
	 * 账户注册介质
	 */
	String registMedium;
	
	/**
	 * CityQueryCallback fills this with one map per reply entry, keyed chargeItem and platForm.
	 * NextStepClickListener reads the entry of the chosen chargeItem.
	 */
	List chargeItemList = new ArrayList();
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("水费");
		titleBar.setOnTitleBarClickListener(new SecondBackListener(this));
	}

	private void initViews() {
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		balanceView = (TextView) findViewById(ViewIds.CanUseMoney);
		paymentNumView = (TextView) findViewById(ViewIds.paywaterNum);
		customerNameView = (TextView) findViewById(ViewIds.paywaterName);
		arrearsView = (TextView) findViewById(ViewIds.paywatermoney);
		waterBalanceView = (TextView) findViewById(ViewIds.tx_sfye);
		Bundle bundle = this.getIntent().getExtras();
		// The intent must carry extras, since bundle is used without a null check. paymentNum is
		// shown only when non-empty.
		if (!TextUtils.isEmpty(bundle.getString("paymentNum"))) {
			paymentNumView.setText(bundle.getString("paymentNum"));
		}
		taxPayNm = bundle.getString("taxPayNm");
		companyName = bundle.getString("companyName");
			// 设置卡列表
			accountDisplayList = new ArrayList();
			accountNoList = new ArrayList();
			// Both lists stay index-aligned with SessionStore.accountList, so a spinner index
			// names the same account there.
			for (int i = 0; i < SessionStore.accountList.size(); i++) {
				accountDisplayList.add(AccountMaskUtil
						.mask((String) (((Map) SessionStore.accountList.get(i))
								.get("accountNo"))));
				accountNoList.add((String) ((Map) SessionStore.accountList.get(i))
						.get("accountNo"));
			}
			// Index 0 is read without a check, so accountList must hold at least one account.
			accountSpinner.setText((String) accountDisplayList.get(0));// 显示
			selectedAccountNo = (String) accountNoList.get(0); // 默认选中卡
			// Resets the shared selection to match the default shown, whatever index an earlier
			// screen left.
			SessionStore.selectedIndex = 0;
			registMedium = (String) ((Map) SessionStore.accountList.get(0)).get("registMedium");
			List nameValuePairs = new ArrayList();
			nameValuePairs
					.add(new BasicNameValuePair("accountNo", selectedAccountNo));
			HttpRequest client = new HttpRequest();
			client.send(this,"iosAccountQuery.do", nameValuePairs);
			client.setCallback(new AccountBalanceCallback(this));
			// The spinner listener is attached after the default query. A later pick sends a fresh
			// query whose reply overwrites the balance fields.
			accountSpinner.setData(accountDisplayList);
			accountSpinner
					.setOnSpinnerItemClickListener(new AccountSelectListener(this));
	}
	
	private void queryChargeItems(){
		Bundle bundle = this.getIntent().getExtras();
		List nameValuePairs = new ArrayList();
		nameValuePairs.add(new BasicNameValuePair("cityCode",bundle.getString("cityCode")));
		// flag is fixed at "1" here, unlike the bill query, which passes the flag extra through.
		nameValuePairs.add(new BasicNameValuePair("flag","1"));
		Logger.error("wuc", "城市代码"+bundle.getString("cityCode"));
		HttpRequest client = new HttpRequest();
		client.send(this,"iosGoQueryChargeItem.do", nameValuePairs);
		client.setCallback(new CityQueryCallback(this, bundle));
	}
	
	/**
	 * 绑定下一步按钮
	 */
	private void bindNextButton() {
		nextButton = (ButtonView) findViewById(ViewIds.btnwaterSec);
		nextButton.setOnClickListener(new NextStepClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_charge_second);
		initTitleBar();
		initViews();
		queryChargeItems();
		bindNextButton();
	}
	
	
}
