package com.bridetor.nxybank.app.life.fixphone;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Fixed-line phone bill screen, where the user picks a city, sees its utility unit and enters a
 * payment number.
 */
public class FixPhoneMainActivity extends BaseActivity {

	private TitleBar titleBar;
	SpinnerView citySpinner;
	TextView businessUnitView;
	EditText paymentNumInput;
	private ButtonView nextButton;
	/**
	 * City codes, filled in step with the city names in businessUnitList by CityInfoCallback, so
	 * index i refers to the same city in both lists.
	 */
	List<String> cityList = new ArrayList<String>();
	List<String> businessUnitList = new ArrayList<String>();
	String cityCode;
	/**
	 * The utility unit's values as CompanyQueryCallback and ChargeItemCallback store them.
	 */
	String chargeItem;
	String paymentNum;
	String customerName;
	String payAccount;
	String companyName;
	String registMedium;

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
		// Sends the city query. businessUnitList is still empty when the spinner gets it, and the
		// callback adds to it when the response arrives.
		loadCities();
		businessUnitView = (TextView) findViewById(ViewIds.business_unit);
		// The layout is shared with app.fixphone's screen: this one shows the unit row, not the account rows.
		((View) businessUnitView.getParent()).setVisibility(View.VISIBLE);
		((View) findViewById(ViewIds.payAccount).getParent()).setVisibility(View.GONE);
		((View) findViewById(ViewIds.CanUseMoney).getParent()).setVisibility(View.GONE);
		paymentNumInput = (EditText) findViewById(ViewIds.payment_num);
	}

	private void loadCities() {
		List<BasicNameValuePair> params3 = new ArrayList<BasicNameValuePair>();

		params3.add(new BasicNameValuePair("currentBusinessCode", "006604"));
		HttpRequest httpRequest3 = new HttpRequest();
		httpRequest3.send(this, "006604_iosPayInto.do", params3);
		httpRequest3.setCallback(new CityInfoCallback(this));

		citySpinner.setData(businessUnitList);
		citySpinner.setOnSpinnerItemClickListener(new CitySelectListener(this));
	}


	/*** 所数据初始化 end ***/

	/*** button start ***/
	private void initNextButton() {
		nextButton = (ButtonView) findViewById(ViewIds.btnfixphoneNext);
		nextButton.setOnClickListener(new QueryButtonClickListener(this));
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
