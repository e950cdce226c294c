/*
 * Confirms a garden ticket payment with an SMS code and a transaction password. onCreate binds the
 * views, sets up the password field in initPassword, and attaches SendSmsClickListener and
 * SubmitOrderClickListener. It then calls sendSmsCode once, so a code is requested as soon as the
 * screen opens. That request takes the pay account and amount from the intent, and the customer
 * name, branch and mobile number from SessionStore.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 确认支付: the SMS code (sent on opening, again by the code button) and the transaction password,
 * then iosOTAPay.do.
 */
public class GardenSubmitActivity extends BaseActivity {
	Intent intent;
	GetCodeButton getCodeButton;
	TextView flowNoView;
	PassGuardEdit passwordInput;
	EditText confirmCodeInput;
	ButtonView nextButton;
	ImageView confirmCodeLine;

	/** The same request as SendSmsClickListener's. */
	private void sendSmsCode() {
		// The button's countdown is started before the request goes out.
		getCodeButton.start();
		List<NameValuePair> req = new ArrayList<NameValuePair>();
		req.add(new BasicNameValuePair("payAccount", getIntent().getStringExtra("payAccount")));
		req.add(new BasicNameValuePair("accountName", SessionStore.getValue("customerNameCN")));
		// The branch is read from the selected account's details, so SessionStore.selectedAccount
		// must select an existing entry of accountDetails.
		req.add(new BasicNameValuePair("openBank", (String) ((Map<?, ?>) SessionStore.accountDetails
				.get(SessionStore.selectedAccount)).get("openBranch")));
		req.add(new BasicNameValuePair("mobileNo", SessionStore.getValue("session_mobileNo")));
		// The ticket_price extra from the previous screen is sent as the payment amount.
		req.add(new BasicNameValuePair("payAmount", getIntent().getStringExtra("ticket_price")));
		HttpRequest request = new HttpRequest();
		request.post(this, "iosSendMessageCode.do", req);
		request.setCallback(new SmsCodeResponseHandler(this));
	}

	private void initPassword() {
		confirmCodeLine = (ImageView) findViewById(ViewIds.confirmCode_line);
		passwordInput = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The license is set on the class before this field is configured.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordInput.setEncrypt(true);
		passwordInput.a(true);
		passwordInput.setButtonPress(false);
		passwordInput.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordInput.setWatchOutside(true);
		// Accepts 6 to 18 letters and digits, but not all digits and not all letters.
		passwordInput.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordInput.setReorder(PassGuardEdit.a);
		passwordInput.c();
		passwordInput.setOnFocusChangeListener(new FocusBackgroundListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_gardent_submit);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(2);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认支付");
		titleBar.setOnTitleBarClickListener(new GardenSubmitNavListener(this));
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		confirmCodeInput = (EditText) findViewById(ViewIds.phoneConfirmCode);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(new SendSmsClickListener(this));
		initPassword();
		nextButton = (ButtonView) findViewById(ViewIds.btnzfqrNext);
		nextButton.setOnClickListener(new SubmitOrderClickListener(this));
		// Called last, after getCodeButton is bound, because sendSmsCode starts that button.
		sendSmsCode();
	}
}
