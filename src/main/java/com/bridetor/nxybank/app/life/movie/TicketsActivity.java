/*
 * Confirm-purchase screen. onCreate fills the order summary from intent extras, lists the session
 * accounts, wires the code button and sets up the password field. It then requests an SMS code at
 * once. buy checks the session's security value, the SMS code and the password length, joins the
 * seat numbers and posts movieBuy.do. TicketBuyCallback then either calls showResult, which swaps
 * in the result layout, or clears both inputs. onClick routes the three buttons by view id.
 */
package com.bridetor.nxybank.app.life.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.common.base.AccountMaskUtil;
import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.GetCodeButton;
import com.bridetor.nxybank.common.views.SpinnerView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 确认购票: the show and the chosen seats, the paying account, the SMS code and the transaction
 * password; then movieBuy.do and its result.
 */
public class TicketsActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The chosen seats from the intent; initOrder uses them for the summary and buy uses them for
	 * the seat numbers.
	 */
	List<Map<String, Object>> seats;
	SpinnerView accountSpinner;
	TextView flowNoView;
	EditText smsCodeInput;
	PassGuardEdit passwordInput;
	GetCodeButton getCodeButton;

	/** The chosen account; "" before a login (the server then asks for one). */
	private String payAccount() {
		// initAccount adds the names in the same order as SessionStore.accounts, so the spinner
		// index matches the account list.
		return SessionStore.accounts.isEmpty() ? "" : SessionStore.accounts.get(accountSpinner.getSeletedItem()).get("accountNo");
	}

	private void initOrder() {
		Intent intent = getIntent();
		// The extra is a list whose first element is itself the seat list; only element 0 is read.
		seats = (List<Map<String, Object>>) intent.getParcelableArrayListExtra("selectedSeats").get(0);
		String names = "";
		for (Map<String, Object> seat : seats) {
			// Each name is followed by a space, and the trailing one is trimmed when shown.
			names += seat.get("seatName") + " ";
		}
		// A standardPrice of "35" times 2 seats is 70, shown below as "¥70.00".
		BigDecimal total = new BigDecimal(intent.getStringExtra("standardPrice")).multiply(BigDecimal.valueOf(seats.size()));
		((TextView) findViewById(ViewIds.movieName)).setText(intent.getStringExtra("movieName"));
		((TextView) findViewById(ViewIds.cinemaName)).setText(intent.getStringExtra("cinemaName"));
		((TextView) findViewById(ViewIds.movieTime)).setText(intent.getStringExtra("movieTime"));
		((TextView) findViewById(ViewIds.movieType)).setText(intent.getStringExtra("language") + " "
				+ intent.getStringExtra("screenType"));
		((TextView) findViewById(ViewIds.seatId)).setText(names.trim());
		((TextView) findViewById(ViewIds.orderCount)).setText(seats.size() + "张");
		((TextView) findViewById(ViewIds.orderAmount)).setText("¥" + total.setScale(2).toPlainString());
	}

	private void initAccount() {
		accountSpinner = (SpinnerView) findViewById(ViewIds.payAccount);
		List<String> accountNames = new ArrayList<String>();
		for (Map<String, String> account : SessionStore.accounts) {
			accountNames.add(AccountMaskUtil.mask(account.get("accountNo")));
		}
		accountSpinner.setData(accountNames);
		accountSpinner.setText(accountNames.isEmpty() ? "" : accountNames.get(0));
	}

	private void initPassword() {
		passwordInput = (PassGuardEdit) findViewById(ViewIds.confirmCode);
		// The license is set before the field's other settings.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordInput.setEncrypt(true);
		passwordInput.a(true);
		passwordInput.setButtonPress(false);
		passwordInput.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordInput.setWatchOutside(true);
		// The pattern takes 6 to 18 letters and digits, not all digits and not all letters:
		// "abc123" matches, "123456" does not.
		passwordInput.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
		passwordInput.setReorder(PassGuardEdit.a);
		passwordInput.c();
	}

	/** iosSendMessageCode.do for the chosen account and the tickets' amount. */
	private void sendSmsCode() {
		// start() runs before the request is sent, whatever the reply turns out to be.
		getCodeButton.start();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("payAccount", payAccount()));
		params.add(new BasicNameValuePair("mobileNo", SessionStore.getValue("session_mobileNo")));
		params.add(new BasicNameValuePair("payAccountName", SessionStore.getValue("customerNameCN")));
		// The amount view holds "¥" plus the total, so substring(1) drops the sign: "¥70.00"
		// becomes "70.00". initOrder must therefore run before this.
		params.add(new BasicNameValuePair("payAmount", ((TextView) findViewById(ViewIds.orderAmount)).getText()
				.toString().substring(1)));
		HttpRequest request = new HttpRequest();
		request.send(this, "iosSendMessageCode.do", params);
		request.setCallback(new TicketSmsCallback(this));
	}

	private void buy() {
		// Buying goes on only when the session's security value equals this exact string; any
		// other value, null included, stops here with a message.
		if (!"0010000000".equals(SessionStore.getValue("security"))) {
			ToastHelper.showSuccess(this, "您的账户不支持短信验证，无法进行交易!");
			return;
		}
		if (!InputValidator.validate(this, smsCodeInput, 4)) {
			return;
		}
		// The secure field's own output: its length is 0 until the field is licensed.
		if (passwordInput.getOutput3() < 6 || passwordInput.getOutput3() > 12) {
			passwordInput.requestFocus();
			ToastHelper.showSuccess(this, "请输入6-12位交易密码！");
			return;
		}
		String seatNos = "";
		for (Map<String, Object> seat : seats) {
			// The separator goes only between entries, so seats "a" and "b" give "a,b".
			seatNos += (seatNos.length() == 0 ? "" : ",") + seat.get("seatNo");
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("planId", getIntent().getStringExtra("planId")));
		params.add(new BasicNameValuePair("seatNos", seatNos));
		params.add(new BasicNameValuePair("payAccount", payAccount()));
		// The SMS code is sent trimmed, as dynamicPass1.
		params.add(new BasicNameValuePair("dynamicPass1", smsCodeInput.getText().toString().trim()));
		params.add(new BasicNameValuePair("confirmCode", passwordInput.getOutput1()));
		HttpRequest request = new HttpRequest();
		request.send(this, "movieBuy.do", params);
		request.setCallback(new TicketBuyCallback(this));
	}

	/** The result page: order number, ticket code, seats and amount; its button goes home. */
	void showResult(JSONObject ret) {
		// Replacing the layout discards the form; flowNoView, smsCodeInput and passwordInput still
		// point at views that are no longer shown.
		setContentView(LayoutIds.activity_pay_success);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(0);
		titleBar.setRightBarType(0);
		titleBar.setTitle("购票成功");
		((TextView) findViewById(ViewIds.tvContent)).setText(String.format(
				"购票成功！\n订单号：%s\n取票码：%s\n%s %s\n%s张 共¥%s", ret.optString("orderFlowNo"),
				ret.optString("ticketCode"), getIntent().getStringExtra("movieName"),
				getIntent().getStringExtra("movieTime"), ret.optString("count"), ret.optString("payAmount")));
		// The result page's button shares onClick and is told apart by its id.
		findViewById(ViewIds.btnBack).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.btnGetConfirmCode) {
			sendSmsCode();
		} else if (v.getId() == ViewIds.btnzfqrNext) {
			buy();
		} else if (v.getId() == ViewIds.btnBack) {
			ActivityNavigator.goHome(this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_tickets);
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认购票");
		titleBar.setOnTitleBarClickListener(new MovieBackCallback(this));
		initOrder();
		initAccount();
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		smsCodeInput = (EditText) findViewById(ViewIds.phoneConfirmCode);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(this);
		initPassword();
		findViewById(ViewIds.btnzfqrNext).setOnClickListener(this);
		// This runs last because it needs the amount view from initOrder, the spinner from
		// initAccount and getCodeButton to be set; the code is thus sent on opening, and the
		// button resends it.
		sendSmsCode();
	}
}
