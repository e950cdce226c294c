/*
 * Entry screen for paying a fixed-line phone bill, with a city spinner, an account spinner built
 * from the session's accounts, a payment-number input and a next button. On start it requests the
 * city list and the first account's balance. The responses come back through callbacks that write
 * into this activity's package-private fields. Picking another account repeats the balance query,
 * and the next button validates the inputs before opening the confirmation screen.
 */
package com.bridetor.nxybank.app.fixphone;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class FixPhoneMainActivity extends Activity {

	private TitleBar titleBar;
	SpinnerView citySpinner;
	SpinnerView accountSpinner;
	EditText paymentNumInput;
	TextView balanceText;
	private ButtonView nextButton;
	/**
	 * cityCodes and cityNames are parallel lists; the city callback appends to both at the same
	 * index.
	 */
	ArrayList cityCodes = new ArrayList();
	ArrayList<String> cityNames = new ArrayList<String>(); 
	/**
	 * accountNames holds the masked numbers shown in the spinner and accountNos the raw numbers at
	 * the same positions. Spinner indexes are applied to accountNos.
	 */
	private ArrayList accountNames; 
	ArrayList accountNos;
	/**
	 * Set by the balance callbacks; null when the latest response held no "000" entry.
	 */
	String availableBalance;
	String openNodeName;
	/**
	 * Starts as the first account and changes on each account selection.
	 */
	String selectedAccountNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_main);

		initTitleBar();
		initViews();
		initNextButton();

	}

	/*** title start ***/
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("固定电话费");
		titleBar.setOnTitleBarClickListener(new FixPhoneMainTitleListener(this));
	}

	/*** title end ***/

	/*** 所数据初始化 start ***/
	private void initViews() {
		citySpinner= (SpinnerView) findViewById(ViewIds.payment_city);
		citySpinner.setHint("所属城市");
		loadCities();
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		accountSpinner.setHint("请选择付款账户");
		balanceText = (TextView) findViewById(ViewIds.CanUseMoney);
		paymentNumInput = (EditText) findViewById(ViewIds.payment_num);

		accountNames = new ArrayList();
		accountNos = new ArrayList();
		for (int i = 0; i < SessionStore.accounts.size(); i++) {
			accountNames.add(AccountMaskUtil.mask((String) SessionStore.accounts.get(i).get("accountNo")));
			accountNos.add(SessionStore.accounts.get(i).get("accountNo"));	
		}
		
		// Requires at least one account in SessionStore; with none, get(0) throws
		// IndexOutOfBoundsException.
		accountSpinner.setText(accountNames.get(0).toString());
		selectedAccountNo = accountNos.get(0).toString();

		// The first account's balance is queried right away, so a balance appears before any
		// selection is made.
		List<BasicNameValuePair> params3 = new ArrayList<BasicNameValuePair>();
		params3.add(new BasicNameValuePair("accountNo", selectedAccountNo));
		System.out.println(selectedAccountNo+"一进入是："+accountNos.get(0).toString());
		HttpRequest httpRequest3 = new HttpRequest();
		httpRequest3.send(this, "iosAccountQuery.do", params3);
		httpRequest3.setCallback(new FixPhoneBalanceCallback(this));

		accountSpinner.setData(accountNames);
		accountSpinner.setOnSpinnerItemClickListener(new FixPhoneAccountSelectListener(this));

	}

	private void loadCities() {
		List<BasicNameValuePair> params3 = new ArrayList<BasicNameValuePair>();

		params3.add(new BasicNameValuePair("currentBusinessCode", "006604"));
		HttpRequest httpRequest3 = new HttpRequest();
		httpRequest3.send(this, "006604_iosPayInto.do", params3);
		httpRequest3.setCallback(new FixPhoneCityCallback(this));

		// The spinner receives cityNames while the request may still be pending; the callback
		// later appends to this same list object.
		citySpinner.setData(cityNames);
		citySpinner.setOnSpinnerItemClickListener(new FixPhoneCitySelectListener(this));
	}


	/*** 所数据初始化 end ***/

	/*** button start ***/
	private void initNextButton() {
		nextButton = (ButtonView) findViewById(ViewIds.btnfixphoneNext);
		nextButton.setOnClickListener(new FixPhoneNextClickListener(this));
	}
	/*** button end ***/

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == ViewIds.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}




}
