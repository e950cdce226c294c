/*
 * Final confirmation step of the electricity bill payment. onCreate loads the layout and sets up
 * the title bar, whose clicks go to PaymentCloseListener. It then finds the inputs and configures
 * the PassGuardEdit password field, and last it requests the SMS code. The click, focus and
 * response listeners each receive this activity, and its package-private views are what they can
 * reach.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.GetCodeButton;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 电费缴费支付: the SMS code and the transaction password, then step two of the payment.
 */
public class ElectricChargePaymentActivity extends BaseActivity {

	private TitleBar titleBar;
	TextView flowNoView;
	EditText mobileConfirmCodeEdit;
	GetCodeButton getCodeButton;
	View confirmCodeLine;
	PassGuardEdit passwordEdit;
	ButtonView nextButton;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认支付");
		// Left bar type 1 and right bar type 0 set the bar's buttons, and every title bar click
		// goes to PaymentCloseListener.
		titleBar.setOnTitleBarClickListener(new PaymentCloseListener(this));
	}

	private void initViews() {
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		mobileConfirmCodeEdit = (EditText) findViewById(ViewIds.mobileConfirmCode);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(new SmsCodeClickListener(this));
		nextButton = (ButtonView) findViewById(ViewIds.btnNext);
		nextButton.setOnClickListener(new SubmitClickListener(this));
		confirmCodeLine = findViewById(ViewIds.confirmCode_line);
		passwordEdit = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordEdit.setEncrypt(true);
		passwordEdit.a(true);
		passwordEdit.setButtonPress(true);
		passwordEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordEdit.setWatchOutside(true);
		passwordEdit.setButtonPress(false);
		// A password matches only with 6 to 18 ASCII letters or digits and at least one of each:
		// pass12 matches, while 123456 and password do not.
		passwordEdit.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordEdit.setReorder(PassGuardEdit.a);
		passwordEdit.c();
		passwordEdit.setOnFocusChangeListener(new FocusBackgroundListener(this));
	}

	/**
	 * Sends the SMS code as soon as the screen opens.
	 */
	private void sendSmsCode() {
		// getExtras() returns null when the intent carries no extras, so this screen must be
		// started with a bundle holding accountNo, accountName, openBank and payMoney.
		Bundle bundle = getIntent().getExtras();
		List<BasicNameValuePair> requestParams = new ArrayList<BasicNameValuePair>();
		// The request names differ from the bundle keys: accountNo is sent as payAccount and
		// payMoney as payAmount, and the mobile number comes from the session, not from the
		// intent.
		requestParams.add(new BasicNameValuePair("payAccount", bundle.getString("accountNo")));
		requestParams.add(new BasicNameValuePair("accountName", bundle.getString("accountName")));
		requestParams.add(new BasicNameValuePair("openBank", bundle.getString("openBank")));
		requestParams.add(new BasicNameValuePair("mobileNo", SessionStore.getString("session_mobileNo")));
		requestParams.add(new BasicNameValuePair("payAmount", bundle.getString("payMoney")));
		HttpRequest r = new HttpRequest();
		r.request(this, "iosSendMessageCode.do", requestParams);
		r.setCallback(new SmsCodeResponseListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_electric_charge_payment);
		initTitleBar();
		initViews();
		// The code request runs after initViews, so every view field is already assigned when the
		// request goes out.
		sendSmsCode();
	}
}
