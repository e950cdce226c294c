/*
 * Confirms a payment. The order map comes from the "payinfo" extra, and the paying account is
 * SessionStore.accountList at index SessionStore.textSize. The code button starts its countdown
 * and sends the payment parameters to iosSendMessageCode.do. Submit, once the SMS code validates,
 * disables itself and sends the same parameters plus the code to registeredPay.do. Replies go to
 * SmsCodeSentCallback and PayResultCallback, and showPayResult hands the order to
 * RegisteredPayOkActivity.
 */
package com.bridetor.nxybank.app.registerednetwork;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.callback.StringCallback;
import com.common.session.SessionStore;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.GetCodeButton;
import com.bridetor.nxybank.common.views.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 支付确认: the paying account, the SMS code, and the payment (registeredPay.do).
 */
public class RegisteredInputInQueryActivity extends BaseActivity implements View.OnClickListener, StringCallback {

	/** The bank the account belongs to, as the result screen names it. */
	static final class PayBank {
		private final String name;

		PayBank(String name) {
			this.name = name;
		}

		String getName() {
			return name;
		}
	}

	Context context;
	/**
	 * Kept as received. payParams casts it to a Map, and showPayResult forwards it unchanged.
	 */
	Serializable payInfo;
	PayBank bank;
	Button submitButton;
	private GetCodeButton codeButton;
	private EditText codeEdit;
	private Map<String, String> account;

	/**
	 * Builds a new list on each call, so the submit path can append dynamicPass1 without touching
	 * the SMS request. Order values go through String.valueOf, so a missing key is sent as the
	 * text "null".
	 */
	private List<NameValuePair> payParams() {
		Map<?, ?> info = (Map<?, ?>) payInfo;
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("payAccount", account.get("accountNo")));
		param.add(new BasicNameValuePair("payAmount", String.valueOf(info.get("payAmount"))));
		param.add(new BasicNameValuePair("orderNo", String.valueOf(info.get("orderNo"))));
		param.add(new BasicNameValuePair("merName", String.valueOf(info.get("merName"))));
		return param;
	}

	@Override
	public void onClick(View view) {
		// Every click that is not on the code button is handled as the submit button.
		if (view == codeButton) {
			codeButton.startCountdown();
			HttpRequest request = new HttpRequest();
			request.send(context, "iosSendMessageCode.do", payParams());
			request.setCallback(new SmsCodeSentCallback(this));
		} else if (InputValidator.validate(this, codeEdit, InputValidator.CODE)) {
			// Disabled before sending, so further taps cannot send a second payment while this one
			// is pending.
			submitButton.setEnabled(false);
			List<NameValuePair> param = payParams();
			param.add(new BasicNameValuePair("dynamicPass1", codeEdit.getText().toString().trim()));
			HttpRequest request = new HttpRequest();
			request.send(context, "registeredPay.do", param);
			request.setCallback(new PayResultCallback(this));
		}
	}

	/** Title bar: back. */
	@Override
	public void onResult(String leftOrRight) {
		// Only "left" acts; every other key is ignored.
		if ("left".equals(leftOrRight)) {
			ActivityNavigator.back(this);
		}
	}

	/** The payment failed (the server said why): the result screen shows it as failed. */
	void showPayResult(Bundle bundle) {
		// Fills the caller's bundle in place. trade_state "01" is not "00", so
		// RegisteredPayOkActivity shows the failure image and 支付失败.
		bundle.putSerializable("payinfo", payInfo);
		bundle.putString("trade_state", "01");
		bundle.putString("bank_name", bank.getName());
		bundle.putString("title", getIntent().getStringExtra("title"));
		ActivityNavigator.startActivity(context, RegisteredPayOkActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_registered_inputinquery);
		context = this;
		payInfo = getIntent().getSerializableExtra("payinfo");
		// RegisteredPayDetailActivity sets textSize to 0 before the user picks from its spinner.
		// Spinner position i matches accountList index i.
		account = SessionStore.accountList.get(SessionStore.textSize);
		// The account's branch name is what the result screen shows as the way of payment.
		bank = new PayBank(account.get("branchName"));
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(getIntent().getStringExtra("title"));
		titleBar.setOnTitleBarClickListener(this);
		((TextView) findViewById(ViewIds.tv_pay_account)).setText(AccountMaskUtil.mask(account.get("accountNo")));
		((TextView) findViewById(ViewIds.tv_pay_name)).setText(account.get("accountName"));
		codeEdit = (EditText) findViewById(ViewIds.et_msg_code);
		codeButton = (GetCodeButton) findViewById(ViewIds.gb_get_msg_code);
		codeButton.setOnClickListener(this);
		submitButton = (Button) findViewById(ViewIds.btn_ok);
		submitButton.setOnClickListener(this);
	}
}
