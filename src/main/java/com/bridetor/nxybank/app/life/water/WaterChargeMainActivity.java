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
import org.json.JSONObject;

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
	/**
	 * Company queries still to answer: their city codes and indices.
	 */
	private final List<String> queuedCities = new ArrayList<String>();
	private final List<Integer> queuedIndexes = new ArrayList<Integer>();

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
	 * 公共事业单位查询 for the city in cityCode at the time of the call. The queries go out one after
	 * another, so their replies add to chargeItems in the order of the calls (city order).
	 */
	void loadChargeItems(int index) {
		queuedCities.add(cityCode);
		queuedIndexes.add(index);
		if (queuedCities.size() == 1) {
			queryCompanies();
		}
	}

	private void queryCompanies() {
		List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
		values.add(new BasicNameValuePair("chargeItem", "1"));
		values.add(new BasicNameValuePair("cityCode", queuedCities.get(0)));
		HttpRequest request = new HttpRequest();
		request.send(this, "iosGoQueryChargeItemComtty.do", values);
		request.setCallback(new WaterChargeCompanyQueryCallback(this, queuedIndexes.get(0)) {
			@Override
			public void onResponse(JSONObject response) {
				super.onResponse(response);
				queuedCities.remove(0);
				queuedIndexes.remove(0);
				if (!queuedCities.isEmpty()) {
					queryCompanies();
				}
			}
		});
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
