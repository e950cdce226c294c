/*
 * First broadband payment screen: it builds the title bar, a city spinner, a payment number input
 * and the next button. The city list arrives asynchronously. loadCities posts
 * 006606_iosPayInto.do, and BroadBandCityQueryCallback appends the results to cityCodes and
 * cityNames. A city pick through BroadBandCitySelectListener sets the spinner text and
 * selectedCityCode, and these package-private fields are reached directly by those classes.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.os.Bundle;
import android.view.MenuItem;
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

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BroadBandMainActivity extends BaseActivity {

	 private TitleBar titleBar;
	 private ButtonView nextButton;
	
	/**
	 * Parallel lists: cityCodes.get(i) is the code of the city named cityNames.get(i).
	 */
	ArrayList  cityCodes = new ArrayList();
	ArrayList  cityNames = new ArrayList();
	String selectedCityCode;
	
	EditText paymentNumInput;
	SpinnerView citySpinner;
	TextView businessUnitView;
	String payeeAccount;
	String payeeName;
	String chargeItem;
	String platform;
	String companyName;
	String flag;
	
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(3);
		titleBar.setTitle("宽带缴费");
		titleBar.setOnTitleBarClickListener(new BroadBandTitleBarListener(this));
	}
	
	
	private void initViews() {
		
		// citySpinner must be assigned before loadCities runs, since loadCities hands it the city
		// list and the selection listener.
		citySpinner = (SpinnerView) findViewById(ViewIds.bpayment_city);
		citySpinner.setHint("所属城市");
		businessUnitView = (TextView) findViewById(ViewIds.b_business_unit);
		loadCities();
		paymentNumInput = (EditText) findViewById(ViewIds.bpayment_num);
	}
	
	   private void loadCities(){
		   List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("currentBusinessCode","006606"));
			HttpRequest cityQueryRequest = new HttpRequest();
			cityQueryRequest.request(BroadBandMainActivity.this, "006606_iosPayInto.do", params);
			cityQueryRequest.setCallback(new BroadBandCityQueryCallback(this));
			// The spinner receives the same cityNames list object that the city query callback
			// appends to after the response.
			citySpinner.setData(cityNames);
			citySpinner.setOnSpinnerItemClickListener(new BroadBandCitySelectListener(this));
	   }
	 private void initNextButton(){
     	 
     	nextButton = (ButtonView)findViewById(ViewIds.btnBroadBandNext);
     	nextButton.setOnClickListener(new QueryChargeItemClickListener(this));
       }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_broad_band_main);
		
		initTitleBar();
		initViews();
		initNextButton();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
	
		// The settings menu item is consumed with no action; other items fall through to the base
		// class.
		if (id == ViewIds.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
