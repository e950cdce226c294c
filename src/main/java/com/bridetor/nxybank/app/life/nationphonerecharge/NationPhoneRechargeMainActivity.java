/*
 * Collects a phone top-up. An 11-digit number is sent to phoneQuery.do, and PostFeeCallback
 * handles the reply. Each of the carrier's face-value buttons fetches a price into price and
 * priceText. The spinner stores the paying account's index in SessionStore.currentAccountKey. Next
 * checks the number, carrier code, account and face value, then passes them with the shown price
 * to NationPhoneRechargeThirdOkActivity.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;
import com.common.callback.StringCallback;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 手机充值: the number gives the carrier and home area (PostFeeCallback), the carrier's face values
 * their prices (the *PriceClick listeners); next goes to the confirm screen.
 */
public class NationPhoneRechargeMainActivity extends BaseActivity implements TextWatcher, IndexSelectListener,
		StringCallback, View.OnClickListener {

	/**
	 * Shared with the price callbacks, which clear it on each response.
	 */
	List paramList = new ArrayList();
	/**
	 * The last price returned by a price query, without the ¥ sign; priceText shows it with the
	 * sign.
	 */
	String price;
	TextView priceText;
	String postFee;
	TextView locationText;
	String carrierName;
	LinearLayout unicomLayout;
	LinearLayout mobileLayout;
	LinearLayout telecomLayout;
	/** "001" 移动, "002" 联通, "003" 电信; null until a number is looked up. */
	String companyCode;
	CompoundButton mobileDefaultButton;
	CompoundButton unicomDefaultButton;
	CompoundButton telecomDefaultButton;

	private EditText phoneInput;
	private SpinnerView accountSpinner;
	/**
	 * Kept in SessionStore.accountList order, so spinner index i names element i.
	 */
	private final List<String> accountNos = new ArrayList<String>();

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("手机充值");
		titleBar.setOnTitleBarClickListener(this);
	}

	private void initViews() {
		phoneInput = (EditText) findViewById(ViewIds.actv);
		phoneInput.addTextChangedListener(this);
		locationText = (TextView) findViewById(ViewIds.tv_yys);
		priceText = (TextView) findViewById(ViewIds.tv_yhj);
		mobileDefaultButton = (CompoundButton) findViewById(ViewIds.bt2_50);
		unicomDefaultButton = (CompoundButton) findViewById(ViewIds.bt1_30);
		telecomDefaultButton = (CompoundButton) findViewById(ViewIds.bt3_30);
		findViewById(ViewIds.bt2_50).setOnClickListener(new MobilePriceClick50(this));
		findViewById(ViewIds.bt2_100).setOnClickListener(new MobilePriceClick100(this));
		findViewById(ViewIds.bt2_300).setOnClickListener(new MobilePriceClick300(this));
		findViewById(ViewIds.bt2_500).setOnClickListener(new MobilePriceClick500(this));
		findViewById(ViewIds.bt1_30).setOnClickListener(new UnicomPriceClick30(this));
		findViewById(ViewIds.bt1_300).setOnClickListener(new UnicomPriceClick300(this));
		findViewById(ViewIds.bt1_500).setOnClickListener(new UnicomPriceClick500(this));
		findViewById(ViewIds.bt3_30).setOnClickListener(new TelecomPriceClick30(this));
		findViewById(ViewIds.bt3_50).setOnClickListener(new TelecomPriceClick50(this));
		// The first account is the one paid from until another is picked.
		for (int i = 0; i < SessionStore.accountList.size(); i++) {
			accountNos.add(SessionStore.accountList.get(i).get("accountNo"));
		}
		// Reset to the first account each time the screen opens; onItemSelected changes it.
		SessionStore.currentAccountKey = 0;
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		accountSpinner.setData(accountNos);
		accountSpinner.setOnSpinnerItemClickListener(this);
		// With no accounts the spinner text stays unset, and Next refuses with 请选择付款账户.
		if (!accountNos.isEmpty()) {
			accountSpinner.setText(accountNos.get(0));
		}
		findViewById(ViewIds.btnPhoneczNext).setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_phone_recharge_main);
		initTitleBar();
		initViews();
	}

	/** A complete number is looked up at once; until then there is no carrier. */
	@Override
	public void afterTextChanged(Editable s) {
		// Any edit drops the carrier, so Next refuses until companyCode is set again.
		companyCode = null;
		// Only a length of exactly 11 starts a lookup, and each edit that leaves 11 characters
		// sends a new request.
		if (s.length() == 11) {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("phone", s.toString()));
			HttpRequest httpRequest = new HttpRequest();
			httpRequest.post(this, "phoneQuery.do", params);
			httpRequest.setCallback(new PostFeeCallback(this));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/** The account picked: the confirm screen reads its bank from SessionStore.currentAccountKey. */
	@Override
	public void onItemSelected(int index) {
		// The index is stored as given; onClick uses it to index accountNos, and the confirm
		// screen uses it to index SessionStore.accountInfoMap.
		SessionStore.currentAccountKey = index;
	}

	/** Title bar: back. */
	@Override
	public void onCallback(String key) {
		// The key is not read: any title-bar callback goes back.
		ActivityNavigator.goBack(this);
	}

	/** Next: the number, its carrier, an account and a face value with its price. */
	@Override
	public void onClick(View v) {
		// The face-value group of the current carrier: 001 gives mobile, 002 unicom, and anything
		// else, null included, telecom.
		RadioGroup options = (RadioGroup) ("001".equals(companyCode) ? mobileLayout
				: "002".equals(companyCode) ? unicomLayout : telecomLayout);
		// The checks run in order, and only the first failure is shown.
		if (phoneInput.getText().length() != 11 || companyCode == null) {
			ToastHelper.showSuccess(this, "请输入正确的手机号码！");
		} else if (accountNos.isEmpty()) {
			ToastHelper.showSuccess(this, "请选择付款账户！");
		} else if (options.getCheckedRadioButtonId() == View.NO_ID || priceText.getText().length() < 2) {
			ToastHelper.showSuccess(this, "请选择充值金额！");
		} else {
			Bundle bundle = new Bundle();
			// currentAccountKey picks the account by spinner index; it stays 0 until another
			// account is picked.
			bundle.putString("payAccount", accountNos.get(SessionStore.currentAccountKey));
			// "¥49.90": the next screens drop the sign.
			bundle.putString("price", priceText.getText().toString());
			bundle.putString("phone", phoneInput.getText().toString());
			// companyName carries the carrier code, for example "002", not a name.
			bundle.putString("companyName", companyCode);
			// limit is the tag of the checked face-value button.
			bundle.putString("limit", (String) findViewById(options.getCheckedRadioButtonId()).getTag());
			ActivityNavigator.startWithBundle(this, NationPhoneRechargeThirdOkActivity.class, bundle);
		}
	}
}
