/*
 * Confirms a phone top-up payment. On opening it asks iosSendMessageCode.do for an SMS code for
 * the paying account and amount, and the code button asks again. The transaction password goes
 * into a PassGuardEdit checked against a pattern, and the confirm button hands off to
 * ConfirmPaymentClickListener. The request is built from the main screen's intent extras and from
 * SessionStore's current account and customer data.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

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
 * 手机充值-确认支付: SMS code and transaction password. Extras: payAccount, price ("¥49.90"), phone,
 * companyName, limit.
 */
public class NationPhoneRechargeThirdOkActivity extends BaseActivity {

	TextView flowNoView;
	EditText smsCodeInput;
	/** The code button; start() runs its countdown. */
	GetCodeButton loadingDialog;
	ImageView inputBox;
	PassGuardEdit passwordInput;
	ButtonView confirmButton;

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(1);
		titleBar.setTitle("确认支付");
		titleBar.setOnTitleBarClickListener(new ThirdOkCallback(this));
	}

	/** A code is sent as the screen opens; the code button sends another. */
	private void initData() {
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		smsCodeInput = (EditText) findViewById(ViewIds.phoneConfirmCode);
		loadingDialog = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		loadingDialog.setOnClickListener(new ResendSmsCodeClickListener(this));
		// The extras must hold payAccount and price, and SessionStore.currentAccountKey must index
		// accountInfoMap, as the main screen's spinner sets it.
		Bundle bundle = getIntent().getExtras();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("payAccount", bundle.getString("payAccount")));
		params.add(new BasicNameValuePair("mobileNo", SessionStore.getValue("session_mobileNo")));
		// Drops the first character, the ¥ sign: "¥49.90" is sent as "49.90".
		params.add(new BasicNameValuePair("payAmount", bundle.getString("price").substring(1)));
		params.add(new BasicNameValuePair("payAccountName", SessionStore.getValue("customerNameCN")));
		// The receiver, remark and use fields are sent empty.
		params.add(new BasicNameValuePair("recAccount", ""));
		params.add(new BasicNameValuePair("recAccountName", ""));
		params.add(new BasicNameValuePair("payRem", ""));
		params.add(new BasicNameValuePair("payUse", ""));
		params.add(new BasicNameValuePair("accountOpenBank",
				(String) ((Map) SessionStore.accountInfoMap.get(SessionStore.currentAccountKey)).get("openBranch")));
		params.add(new BasicNameValuePair("tranType", "0"));
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(this, "iosSendMessageCode.do", params);
		// The reply goes to SendSmsCodeResponseHandler.
		httpRequest.setCallback(new SendSmsCodeResponseHandler(this));
	}

	private void initPassword() {
		inputBox = (ImageView) findViewById(ViewIds.confirmCode_line);
		passwordInput = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The license is read from a string resource and set on the class before this field is
		// configured.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordInput.setEncrypt(true);
		passwordInput.a(true);
		passwordInput.setButtonPress(true);
		passwordInput.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordInput.setWatchOutside(true);
		// The later call wins, so button press ends up false.
		passwordInput.setButtonPress(false);
		// Allows 6 to 18 letters or digits, but not all digits and not all letters: "abc123"
		// passes, while "123456" and "abcdef" fail.
		passwordInput.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordInput.setReorder(PassGuardEdit.a);
		passwordInput.c();
		passwordInput.setOnFocusChangeListener(new InputFocusChangeListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the init steps, because each of them finds its views in this layout.
		setContentView(LayoutIds.activity_phone_recharge_third_ok);
		initTitleBar();
		initData();
		initPassword();
		confirmButton = (ButtonView) findViewById(ViewIds.btnzfqrNext);
		confirmButton.setOnClickListener(new ConfirmPaymentClickListener(this));
	}
}
