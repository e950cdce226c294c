/*
 * Collects the SMS code and transaction password for the cross-bank quick transfer. onCreate sets
 * focus listeners on both inputs and configures the PassGuardEdit password field. It then calls
 * SendCodeClickListener.onViewClick by hand, so a code request goes out as soon as the page opens.
 * The fields are package-private so that SendCodeClickListener and SubmitConfirmClickListener,
 * both built with this activity, can read the inputs and write the flow number.
 */
package com.bridetor.nxybank.app.external;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.common.base.BaseActivity;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.GetCodeButton;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 跨行快汇提交：短信验证码（打开时发送）和交易密码
 */
public class ExternalTransferSubmitActivity extends BaseActivity {

	View passwordLayout;
	View smsCodeLayout;
	EditText smsCodeInput;
	PassGuardEdit passwordInput;
	ButtonView confirmButton;
	/**
	 * Set by SendCodeClickListener.onResponse to the reply's "flowNo". It stays empty until a
	 * non-null reply arrives.
	 */
	TextView flowNoText;
	String phoneNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_external_transfer_submit);

		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("跨行快汇");
		titleBar.setOnTitleBarClickListener(new SubmitErrorCallback(this));

		// Both phoneNo and the challenge text come from the intent started by the confirmation
		// page.
		phoneNo = getIntent().getStringExtra("phoneNo");
		((TextView) findViewById(ViewIds.challenge)).setText(getIntent().getStringExtra("challenge"));
		flowNoText = (TextView) findViewById(ViewIds.flowNo);

		smsCodeLayout = findViewById(ViewIds.dynamicPass1_line);
		smsCodeInput = (EditText) findViewById(ViewIds.dynamicPass1);
		smsCodeInput.setOnFocusChangeListener(new SecondFieldFocusListener(this));

		passwordLayout = findViewById(ViewIds.confirmCode_line);
		passwordInput = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The password field accepts at most 12 characters.
		passwordInput.setMaxLength(12);
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordInput.setEncrypt(true);
		passwordInput.a(true);
		passwordInput.setButtonPress(false);
		passwordInput.setWatchOutside(true);
		passwordInput.setReorder(PassGuardEdit.a);
		passwordInput.c();
		passwordInput.setOnFocusChangeListener(new FirstFieldFocusListener(this));

		GetCodeButton getCodeButton = (GetCodeButton) findViewById(ViewIds.getCode_btn);
		SendCodeClickListener sender = new SendCodeClickListener(this);
		getCodeButton.setOnCodeClickListener(sender);
		// Passes the real button, so the countdown starts exactly as it would on a tap. The button
		// must therefore be found before this call.
		sender.onViewClick(getCodeButton);

		// Held in a field, unlike the other buttons, so classes given this activity can reach it.
		confirmButton = (ButtonView) findViewById(ViewIds.ok);
		confirmButton.setOnClickListener(new SubmitConfirmClickListener(this));
	}
}
