/*
 * Builds the payment confirmation step. onCreate binds the title bar, the SMS code field with its
 * get-code button, the confirm button and a loading dialog, sets up the PassGuardEdit password
 * field, and then asks the server for an SMS code. The click, focus and reply handlers are
 * separate classes that receive this activity and work on its package-private views and fields.
 * The SMS request takes payAccount from the Intent, and the mobile number and customer name from
 * what login stored in SessionStore.
 */
package com.bridetor.nxybank.app.life.water;

import android.app.Dialog;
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
import com.bridetor.nxybank.common.views.LoadingDialog;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 水费缴费-确认支付: the SMS code and the transaction password, then the payment.
 */
public class WaterChargeOkActivity extends BaseActivity {

	private TitleBar titleBar;
	TextView flowNoText;
	EditText phoneCodeEdit;
	GetCodeButton getCodeButton;
	ImageView confirmCodeLine;
	PassGuardEdit passwordEdit;
	ButtonView confirmButton;
	TextView resultText;
	Dialog loadingDialog;

	/**
	 * The payment reply, filled by WaterChargePayConfirmCallback.
	 */
	String payAccount;
	String customerName;
	String chargeItemName;
	String companyName;
	String taxPayNm;
	String orderFlowNo;
	String payAmountshow;
	String orderSubmitTime;

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认支付");
		titleBar.setOnTitleBarClickListener(new WaterChargeOkBackListener(this));
	}

	private void initViews() {
		flowNoText = (TextView) findViewById(ViewIds.flowNo);
		phoneCodeEdit = (EditText) findViewById(ViewIds.phoneConfirmCode);
		resultText = (TextView) findViewById(ViewIds.tradeStatus);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(new WaterChargeOkSmsClickListener(this));
		confirmButton = (ButtonView) findViewById(ViewIds.btnzfqrNext);
		confirmButton.setOnClickListener(new WaterChargeOkPayClickListener(this));
		// The dialog is built once here and held in a field for the handler classes; it is not
		// shown here.
		loadingDialog = LoadingDialog.create(this);
	}

	private void initPassword() {
		confirmCodeLine = (ImageView) findViewById(ViewIds.confirmCode_line);
		passwordEdit = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The license is set through a static call, before this field's own settings.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordEdit.setEncrypt(true);
		passwordEdit.a(true);
		passwordEdit.setButtonPress(true);
		passwordEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordEdit.setWatchOutside(true);
		passwordEdit.setButtonPress(false);
		// The password must be six to eighteen letters or digits, and neither all digits nor all
		// letters: abc123 matches, while 123456 and abcdef do not.
		passwordEdit.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordEdit.setReorder(PassGuardEdit.a);
		passwordEdit.c();
		passwordEdit.setOnFocusChangeListener(new WaterChargeOkFocusListener(this));
	}

	/**
	 * Sends the SMS code as soon as the screen opens; WaterChargeOkSmsCallback starts the countdown.
	 */
	private void sendSmsCode() {
		List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
		values.add(new BasicNameValuePair("payAccount", getIntent().getStringExtra("payAccount")));
		// session_mobileNo and customerNameCN are the keys that LoginResponseHandler writes.
		values.add(new BasicNameValuePair("mobileNo", SessionStore.get("session_mobileNo")));
		values.add(new BasicNameValuePair("payAccountName", SessionStore.get("customerNameCN")));
		HttpRequest request = new HttpRequest();
		// This request uses post, where the other screens' requests use send or execute.
		request.post(this, "iosSendMessageCode.do", values);
		request.setCallback(new WaterChargeOkSmsCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_water_charge_ok);
		initTitleBar();
		initViews();
		initPassword();
		// Runs after the views are bound, so the reply that starts the countdown finds them set.
		sendSmsCode();
	}
}
