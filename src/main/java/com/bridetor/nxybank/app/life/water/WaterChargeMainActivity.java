package com.bridetor.nxybank.app.life.water;

import android.os.Bundle;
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
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * First step of water-fee payment: the city, its water company and the payment number.
 */
public class WaterChargeMainActivity extends BaseActivity {

	/**
	 * 标题栏
	 */
	private TitleBar titleBar;
	/**
	 * 缴费城市
	 */
	SpinnerView citySpinner;
	/**
	 * 公共事业单位
	 */
	TextView businessUnitText;
	/**
	 * 缴费编号
	 */
	EditText paymentNumEdit;
	/**
	 * 缴费编号下划线
	 */
	View numIcon;
	/**
	 * City codes, parallel to cityList.
	 */
	List<String> cityNames = new ArrayList<String>();
	/**
	 * City names shown in the spinner.
	 */
	List<String> cityList = new ArrayList<String>();
	/**
	 * 选中城市代码
	 */
	String cityCode;
	/**
	 * The index of the chosen city, which also picks its entry in chargeItems.
	 */
	int cityIndex = 0;
	/**
	 * One map per company reply entry: companyName, chargeItem, flag, feeFlag.
	 */
	List<Map<String, String>> chargeItems = new ArrayList<Map<String, String>>();

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(3);
		titleBar.setTitle("水费");
		titleBar.setOnTitleBarClickListener(new WaterChargeMainBackListener(this));
	}

	private void initViews() {
		citySpinner = (SpinnerView) findViewById(ViewIds.payment_city);
		citySpinner.setData(cityList);
		citySpinner.setOnSpinnerItemClickListener(new WaterChargeCitySelectListener(this));
		businessUnitText = (TextView) findViewById(ViewIds.business_unit);
		paymentNumEdit = (EditText) findViewById(ViewIds.payment_num);
		paymentNumEdit.setOnFocusChangeListener(new WaterChargeMainFocusListener(this));
		numIcon = findViewById(ViewIds.num_icom);
		ButtonView nextButton = (ButtonView) findViewById(ViewIds.btnwaterNext);
		nextButton.setOnClickListener(new WaterChargeMainQueryListener(this));
	}

	/**
	 * 水费缴费城市查询
	 */
	private void loadCities() {
		List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
		values.add(new BasicNameValuePair("currentBusinessCode", "006601"));
		HttpRequest request = new HttpRequest();
		request.send(this, "006601_iosPayInto.do", values);
		request.setCallback(new WaterChargeCityQueryCallback(this, 0));
	}

	/**
	 * 公共事业单位查询 for the city in cityCode at the time of the call. HttpRequest replies in the
	 * order of the calls, so the replies add to chargeItems in city order.
	 */
	void loadChargeItems(int index) {
		List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
		values.add(new BasicNameValuePair("chargeItem", "1"));
		values.add(new BasicNameValuePair("cityCode", cityCode));
		HttpRequest request = new HttpRequest();
		request.send(this, "iosGoQueryChargeItemComtty.do", values);
		request.setCallback(new WaterChargeCompanyQueryCallback(this, index));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_charge_main);
		initTitleBar();
		initViews();
		loadCities();
	}
}
