package com.bridetor.nxybank.app.life.water;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * Third step of water-fee payment. It shows the values passed from NextStepClickListener, the
 * amount being the bill's (not editable), before submitting.
 */
public class WaterChargeThirActivity extends Activity {

	/**
	 * 标题栏
	 */
	private TitleBar titleBar;
	/**
	 * 付款账户控件
	 */
	private TextView accountView;
	/**
	 * 客户姓名控件
	 */
	private TextView nameView;
	/**
	 * 户号控件
	 */
	private TextView taxPayNmView;
	/**
	 * 收费单位控件
	 */
	private TextView companyView;
	/**
	 * 缴费金额控件
	 */
	EditText amountEdit;
	/**
	 * 下一步按钮
	 */
	ButtonView nextButton;
	/**
	 * 付款账户
	 */
	String accountNo;
	/**
	 * 客户姓名
	 */
	String customerName;
	/**
	 * 户号
	 */
	String taxPayNm;
	/**
	 * 收费单位
	 */
	String companyName;
	/**
	 * 缴费金额
	 */
	String payAmount;
	/**
	 * 收费项目
	 */
	String chargeItem;
	/**
	 * 平台
	 */
	String platForm;
	/**
	 * 币种
	 */
	String currencyType;
	/**
	 * 合同号
	 */
	String contractNo;
	/**
	 * 注册介质
	 */
	String registMedium;
	/**
	 * 城市代码
	 */
	String cityCode;
	/**
	 * 余额
	 */
	String balance;
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setTitle("水费");
		titleBar.setOnTitleBarClickListener(new ThirBackListener(this));
	}

	private void initViews() {
		accountView = (TextView) findViewById(ViewIds.paywaterAccount);
		nameView = (TextView) findViewById(ViewIds.waterthir_name);
		taxPayNmView = (TextView) findViewById(ViewIds.waterthir_num);
		companyView = (TextView) findViewById(ViewIds.tv_skdw);
		amountEdit = (EditText) findViewById(ViewIds.paywatermoney);
		
		
		//得到第二页传过来的值
		Bundle bundle = this.getIntent().getExtras();
		
		// An empty or missing extra leaves the layout's own text in place.
		if(!TextUtils.isEmpty(bundle.getString("accountNo"))){
			accountView.setText(bundle.getString("accountNo"));
		}
		
		if(!TextUtils.isEmpty(bundle.getString("customerName"))){
			nameView.setText(bundle.getString("customerName"));
		}
		
		if(!TextUtils.isEmpty(bundle.getString("taxPayNm"))){
			taxPayNmView.setText(bundle.getString("taxPayNm"));
		}
		
		if(!TextUtils.isEmpty(bundle.getString("companyName"))){
			companyView.setText(bundle.getString("companyName"));
		}
		
		// payAmount arrives already divided by 100 as a plain number, with 元 and commas removed.
		if(!TextUtils.isEmpty(bundle.getString("payAmount"))){
			amountEdit.setText(bundle.getString("payAmount"));
		}


	}

	/**
	 * 绑定下一步按钮
	 */
	private void bindNextButton() {
		nextButton = (ButtonView) findViewById(ViewIds.btnwaterThir);
		nextButton.setOnClickListener(new WaterChargeThirSubmitListener(this));
	}

	/**
	 * Extras must be present, because initViews reads getExtras without a null check.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_charge_thir);
		initViews();
		initTitleBar();
		bindNextButton();
	}
}
