/*
 * First step of the electricity payment: the user picks a city, then a power-supply office of that
 * city, and types the user's electricity number. Choosing a city goes to
 * ElectricChargeMainCitySelectListener, which fills the office lists. Choosing an office goes to
 * ElectricChargeMainCountySelectListener. The next button runs QueryClickListener, and the title
 * bar, with its "缴费记录" right text, is handled by ElectricChargeMainTitleListener. The String
 * fields are package-private so these listeners can share the selections.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.widget.EditText;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电费缴费: the city, its power-supply office and the user's electricity number, then the bill query.
 */
public class ElectricChargeMainActivity extends BaseActivity {

	private TitleBar titleBar;
	SpinnerView citySpinner;
	SpinnerView powerSupplySpinner;
	EditText electricNumberEdit;
	/**
	 * City names, indexed like the BankIds.cityCode array.
	 */
	List<String> cityList;
	/**
	 * Power-supply office codes ("a|…|c") and names of the chosen city, filled in step by
	 * ElectricChargeCityResponseHandler.
	 */
	List<String> powerSupplyCache = new ArrayList<String>();
	/**
	 * The same list object is given to powerSupplySpinner, so it stays empty until a city is
	 * chosen.
	 */
	List<String> powerSupplyList = new ArrayList<String>();
	String cityName;
	String powerSupplyName;
	String feeCode;
	String feeNo;
	String accountNo;
	String payMoney;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightText("缴费记录");
		titleBar.setTitle("电费");
		titleBar.setOnTitleBarClickListener(new ElectricChargeMainTitleListener(this));
	}

	private void initViews() {
		citySpinner = (SpinnerView) findViewById(ViewIds.city);
		citySpinner.setHint("请选择城市");
		// Arrays.asList gives a fixed-size list backed by the resource array, so add and remove
		// throw on it.
		cityList = Arrays.asList(getResources().getStringArray(BankIds.cityName));
		citySpinner.setData(cityList);
		citySpinner.setOnSpinnerItemClickListener(new ElectricChargeMainCitySelectListener(this));
		powerSupplySpinner = (SpinnerView) findViewById(ViewIds.power_supply_componey);
		powerSupplySpinner.setHint("请选择供电单位");
		powerSupplySpinner.setData(powerSupplyList);
		// The office spinner can only offer what powerSupplyList holds when it opens, so a city
		// must be picked first.
		powerSupplySpinner.setOnSpinnerItemClickListener(new ElectricChargeMainCountySelectListener(this));
		electricNumberEdit = (EditText) findViewById(ViewIds.user_electric_number);
		ButtonView nextButton = (ButtonView) findViewById(ViewIds.btnMainNext);
		// The query reads the selections and the number from this activity's fields and views.
		nextButton.setOnClickListener(new QueryClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_main);
		initTitleBar();
		initViews();
	}
}
