/*
 * Payment confirmation step for the fixed-line phone bill. onCreate sets up the title bar and the
 * inputs, and sendCode requests an SMS code as soon as the screen opens. The password field is a
 * PassGuardEdit configured with a license string, a cipher key and an input pattern.
 * ResendCodeClickListener, SubmitClickListener, InputFocusListener and SubmitDialogCallback each
 * receive this activity and reach its package-private views and fields.
 */
package com.bridetor.nxybank.app.life.fixphone;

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

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 固定电话费-确认支付: the SMS code and the transaction password, then the payment.
 */
public class FixPhoneSubmitActivity extends BaseActivity {

	private TitleBar titleBar;
	TextView flowNoView;
	EditText confirmCodeInput;
	GetCodeButton getCodeButton;
	ImageView confirmCodeLine;
	PassGuardEdit passwordEdit;
	ButtonView nextButton;
	/**
	 * The payment reply's values as SubmitPayCallback stores them.
	 */
	String payAccountNo;
	String payAmount;
	String payAccountName;
	String accountOpenBank;
	String mobileNo;
	String tranType;
	String paymentNum;
	String paymentCode;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认支付");
		titleBar.setOnTitleBarClickListener(new SubmitDialogCallback(this));
	}

	private void initViews() {
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		confirmCodeInput = (EditText) findViewById(ViewIds.phoneConfirmCode);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(new ResendCodeClickListener(this));
		nextButton = (ButtonView) findViewById(ViewIds.btnzfqrNext);
		nextButton.setOnClickListener(new SubmitClickListener(this));
		confirmCodeLine = (ImageView) findViewById(ViewIds.confirmCode_line);
		passwordEdit = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// setLicense is static and is called before the instance's own settings.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordEdit.setEncrypt(true);
		passwordEdit.a(true);
		passwordEdit.setButtonPress(true);
		passwordEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordEdit.setWatchOutside(true);
		passwordEdit.setButtonPress(false);
		// Accepts 6 to 18 letters or digits that are neither all digits nor all letters: abc123
		// passes, 123456 and abcdef fail, and ab12 is too short.
		passwordEdit.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordEdit.setReorder(PassGuardEdit.a);
		passwordEdit.c();
		passwordEdit.setOnFocusChangeListener(new InputFocusListener(this));
	}

	/**
	 * Sends the SMS code as soon as the screen opens; SendCodeCallback starts the countdown.
	 */
	private void sendCode() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("payAccount", getIntent().getStringExtra("payAccount")));
		// The mobile number and payAccountName come from the session (customerNameCN), and only
		// payAccount comes from the intent.
		params.add(new BasicNameValuePair("mobileNo", SessionStore.get("session_mobileNo")));
		params.add(new BasicNameValuePair("payAccountName", SessionStore.get("customerNameCN")));
		HttpRequest request = new HttpRequest();
		request.request(this, "iosSendMessageCode.do", params);
		request.setCallback(new SendCodeCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_fix_phone_submit);
		initTitleBar();
		initViews();
		// sendCode runs after initViews, so every view field is assigned before the request goes
		// out.
		sendCode();
	}
}
