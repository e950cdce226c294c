/*
 * Second step of the fixed-line phone payment. onCreate sets up the title bar, then initViews
 * fills the account spinner from SessionStore.accountList and sends iosAccountQuery.do for the
 * first account. After that, queryFee sends 006203_iosPayInfo_Cfm.do with bill values taken from
 * the intent extras. The replies go to BalanceQueryCallback and FeeQueryCallback, while
 * AccountSelectListener and NextStepClickListener handle the spinner and the button. All of them
 * get this activity, and its fields are package-private so code in this package can read and set
 * them.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Confirmation screen: the paying account and its balance, and the bill for the payment number
 * passed by ChargeItemCallback (paymentNum, cityCode, chargeItem, platForm, companyName, flag,
 * feeFlag).
 */
public class FixPhoneSecondOKActivity extends BaseActivity {

	private TitleBar titleBar;
	/**
	 * Shows masked account numbers, while the request values come from accountNumbers at the same
	 * index.
	 */
	SpinnerView accountSpinner;
	TextView canUseMoneyView;
	TextView paymentNumView;
	TextView payFixPhoneNameView;
	TextView amountView;
	TextView fixPhoneBalanceView;
	private ButtonView nextButton;
	/**
	 * Raw account numbers, at the same index as the masked ones in the spinner.
	 */
	List<String> accountNumbers = new ArrayList<String>();
	/**
	 * Account number sent in the balance query, set here to the first session account.
	 */
	String selectedAccountNo;
	/**
	 * Taken from the first session account, at the same index 0 used for selectedAccountNo.
	 */
	String registMedium;
	/**
	 * The account query's values as BalanceQueryCallback and AccountQueryCallback store them.
	 */
	String paymentCity;
	String paymentBusinessUnit;
	String paymentNumber;
	/**
	 * The bill's values as FeeQueryCallback stores them.
	 */
	String payerName;
	String payerCode;
	String payerNote;
	String payerRegion;
	String payerFlag;
	String payerBranch;
	String payerExtra;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_second_ok);
		
		initTitleBar();
		initViews();
		queryFee();
	}
	
	
	/*** title start ***/
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("固定电话费");
		titleBar.setOnTitleBarClickListener(new OkDialogCallback(this));
	}
	/*** title end ***/
	
	/*** 所数据初始化 start ***/
	private void initViews() {
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		canUseMoneyView = (TextView) findViewById(ViewIds.CanUseMoney);
		paymentNumView = (TextView) findViewById(ViewIds.payfixphoneNum);
		payFixPhoneNameView = (TextView) findViewById(ViewIds.payfixphoneName);
		amountView = (TextView) findViewById(ViewIds.payfixphonemoney);
		fixPhoneBalanceView = (TextView) findViewById(ViewIds.fixphoneBalance);
		paymentNumView.setText(getIntent().getStringExtra("paymentNum"));

		List<String> accountNames = new ArrayList<String>();
		// Builds two lists in step, masked numbers for display and raw numbers for requests. With
		// two accounts, entry 1 of accountNames is the mask of entry 1 of accountNumbers.
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accountNames.add(AccountMaskUtil.mask(SessionStore.accountList.get(i).get("accountNo")));
			accountNumbers.add(SessionStore.accountList.get(i).get("accountNo"));
		}
		// The first account is shown and queried until another is picked.
		accountSpinner.setText(accountNames.get(0));
		// Index 0 needs at least one account in SessionStore.accountList, because with an empty
		// list get(0) throws IndexOutOfBoundsException.
		selectedAccountNo = accountNumbers.get(0);
		registMedium = SessionStore.accountList.get(0).get("registMedium");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("accountNo", selectedAccountNo));
		HttpRequest request = new HttpRequest();
		request.request(this, "iosAccountQuery.do", params);
		request.setCallback(new BalanceQueryCallback(this));
		// The spinner gets its data and pick listener only after the first balance request is
		// sent, so the first query always uses account 0.
		accountSpinner.setData(accountNames);
		accountSpinner.setOnSpinnerItemClickListener(new AccountSelectListener(this));

		nextButton = (ButtonView) findViewById(ViewIds.btnfixphoneSec);
		nextButton.setOnClickListener(new NextStepClickListener(this));
	}

	/**
	 * 固话缴费查询
	 */
	private void queryFee() {
		// getExtras() must return a bundle here: every request value except queryNum is read from
		// it.
		Bundle bundle = getIntent().getExtras();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("cityCode", bundle.getString("cityCode")));
		params.add(new BasicNameValuePair("chargeItem", bundle.getString("chargeItem")));
		// The payment number from the extras is sent under the server name taxPayNm.
		params.add(new BasicNameValuePair("taxPayNm", bundle.getString("paymentNum")));
		params.add(new BasicNameValuePair("platForm", bundle.getString("platForm")));
		params.add(new BasicNameValuePair("companyName", bundle.getString("companyName")));
		params.add(new BasicNameValuePair("flag", bundle.getString("flag")));
		params.add(new BasicNameValuePair("feeFlag", bundle.getString("feeFlag")));
		// queryNum is always sent as 1.
		params.add(new BasicNameValuePair("queryNum", "1"));
		HttpRequest request = new HttpRequest();
		request.request(this, "006203_iosPayInfo_Cfm.do", params);
		request.setCallback(new FeeQueryCallback(this));
	}
	/*** 所数据初始化 end ***/
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action, and any other item goes to the default
		// handling.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == ViewIds.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}



}
