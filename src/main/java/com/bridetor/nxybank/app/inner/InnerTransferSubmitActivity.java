/*
 * Second step of an in-bank transfer. On creation it shows the challenge code from the intent,
 * sets up the SMS dynamic-code field and the PassGuardEdit password field, then posts the transfer
 * to iosSendMessageCode.do so the server sends the SMS code. The request is built from the intent
 * extras set by the previous screen and from the account selected in SessionStore.
 * SmsCodeResponseHandler takes the reply, SubmitClickListener handles the OK button and
 * SubmitFailureHandler handles the title bar. Two focus listeners restyle the underlines of the
 * two input fields.
 */
package com.bridetor.nxybank.app.inner;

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
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 行内转账提交：显示挑战码，打开时发送短信动态码，输入动态码和交易密码后提交
 */
public class InnerTransferSubmitActivity extends BaseActivity {

	private TitleBar titleBar;

	/**
	 * Transaction password field, configured in initInputs. Package-private so the listeners in
	 * this package can read it and restyle it.
	 */
	PassGuardEdit confirmCodeEdit;

	/**
	 * Field for the SMS dynamic code requested by sendSmsCode.
	 */
	EditText dynamicPassEdit;

	ButtonView okButton;

	/**
	 * Looked up here but never filled in this class, so any value it shows comes from other
	 * classes in the package.
	 */
	TextView flowNoText;

	/**
	 * Underlines restyled by the focus listeners of the two input fields.
	 */
	ImageView confirmCodeLine;

	ImageView dynamicPassLine;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("行内转账");
		titleBar.setOnTitleBarClickListener(new SubmitFailureHandler(this));
	}

	/**
	 * Must run after setContentView, because every findViewById here resolves against the inflated
	 * layout.
	 */
	private void initInputs() {
		((TextView) findViewById(ViewIds.challenge)).setText(getIntent().getStringExtra("challenge"));
		flowNoText = (TextView) findViewById(ViewIds.flowNo);
		dynamicPassLine = (ImageView) findViewById(ViewIds.dynamicPass1_line);
		dynamicPassEdit = (EditText) findViewById(ViewIds.dynamicPass1);
		dynamicPassEdit.setOnFocusChangeListener(new SubmitFocusListener(this));
		confirmCodeLine = (ImageView) findViewById(ViewIds.confirmCode_line);
		confirmCodeEdit = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The password field accepts at most 18 characters.
		confirmCodeEdit.setMaxLength(18);
		// The licence is set through a static call on PassGuardEdit, before the field is
		// configured further.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		confirmCodeEdit.setEncrypt(true);
		confirmCodeEdit.a(true);
		confirmCodeEdit.setButtonPress(true);
		confirmCodeEdit.setCipherKey("YOUR_CIPHER_KEY");
		confirmCodeEdit.setWatchOutside(true);
		confirmCodeEdit.setButtonPress(false);
		confirmCodeEdit.setReorder(PassGuardEdit.a);
		confirmCodeEdit.c();
		// Focus on the password field is handled by SubmitAmountFocusListener, and focus on the
		// dynamic-code field by SubmitFocusListener.
		confirmCodeEdit.setOnFocusChangeListener(new SubmitAmountFocusListener(this));
		okButton = (ButtonView) findViewById(ViewIds.ok);
		okButton.setOnClickListener(new SubmitClickListener(this));
	}

	// 发送短信动态码
	private void sendSmsCode() {
		Intent intent = getIntent();
		// The paying account is the entry at SessionStore.accountIndex. That index must point into
		// SessionStore.accounts before this screen opens, or the get fails.
		Map account = (Map) SessionStore.accounts.get(SessionStore.accountIndex);
		List params = new ArrayList();
		params.add(new BasicNameValuePair("payAccount", (String) account.get("accountNo")));
		params.add(new BasicNameValuePair("payAccountName", (String) account.get("accountName")));
		// Amount, payee, remark and use are read back from the extras the previous screen put in
		// the intent. A missing extra is sent as null.
		params.add(new BasicNameValuePair("payAmount", intent.getStringExtra("payAmount")));
		params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
		params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
		params.add(new BasicNameValuePair("payRem", intent.getStringExtra("payRem")));
		params.add(new BasicNameValuePair("payUse", intent.getStringExtra("payUse")));
		params.add(new BasicNameValuePair("mobileNo", SessionStore.getValue("session_mobileNo")));
		params.add(new BasicNameValuePair("accountOpenBank", (String) account.get("openBranch")));
		// tranType "0" is sent as a fixed value for this in-bank flow.
		params.add(new BasicNameValuePair("tranType", "0"));
		HttpRequest request = new HttpRequest();
		request.post(this, "iosSendMessageCode.do", params);
		// The reply goes to SmsCodeResponseHandler. The callback is attached after post is called.
		request.setCallback(new SmsCodeResponseHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_inner_transfer_submit);

		initTitleBar();
		initInputs();
		// Runs in onCreate, so every creation of this activity, recreation included, asks for a
		// new SMS code.
		sendSmsCode();
	}
}
