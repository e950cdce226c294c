/*
 * Collects the transaction password from a PassGuardEdit and the SMS code, then acts on the "flag"
 * extra. onViewClick sends a code request for the fixed account and amount. onClick checks both
 * inputs and, for any flag other than 3, posts fixedToCurrent.do with this activity as callback.
 * onResponse builds the success bundle for FinancingTransitorilyLonginquityOkActivity. onResult
 * leaves through ActivityNavigator.finish.
 */
package com.bridetor.nxybank.app.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.passguard.PassGuardEdit;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.base.JsonCallback;
import com.common.callback.StringCallback;
import com.common.listener.ViewClickListener;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.StringIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.GetCodeButton;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 定期/周周乐转活期第三步: the transaction password and the SMS code. Flag 1 submits the withdrawal
 * here and opens the result page; flag 3 hands both codes back to the Er screen (requestCode 1).
 */
public class FinancingTransitorilyLonginquitySanActivity extends BaseActivity implements View.OnClickListener,
		ViewClickListener, JsonCallback, StringCallback {

	/**
	 * The initial 1 is replaced in onCreate by the "flag" extra, which also indexes
	 * transferTypeNames for the title. A missing flag reads as 0.
	 */
	short flowType = 1;
	PassGuardEdit confirmCodeEdit;
	EditText dynamicPassEdit;
	GetCodeButton getCodeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.financing_transitorily_longinquity_layout3);
		// getExtras() must be non-null when this page starts.
		flowType = getIntent().getExtras().getShort("flag");
		TitleBar titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle(FinancingMainActivity.transferTypeNames[flowType]);
		titleBar.setOnTitleBarClickListener(this);

		confirmCodeEdit = (PassGuardEdit) findViewById(ViewIds.id_financing_transitorily_longinquity_code);
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		confirmCodeEdit.setEncrypt(true);
		confirmCodeEdit.a(true);
		confirmCodeEdit.setButtonPress(true);
		confirmCodeEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		confirmCodeEdit.setReorder(PassGuardEdit.a);
		confirmCodeEdit.setWatchOutside(true);
		confirmCodeEdit.c();

		dynamicPassEdit = (EditText) findViewById(ViewIds.id_financing_transitorily_longinquity_edit_phone);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.id_financing_transitorily_longinquity_button_phone);
		// This activity is the GetCodeButton's listener, so onViewClick runs only on a tap. Unlike
		// the quick-transfer submit page, no code is requested on open.
		getCodeButton.setOnCodeClickListener(this);
		findViewById(ViewIds.id_financing_transitorily_longinquity_ok3).setOnClickListener(this);
	}

	/** 获取短信验证码 */
	@Override
	public void onViewClick(View v) {
		// The countdown starts before the parameters are built.
		getCodeButton.startCountdown();
		List params = new ArrayList();
		params.add(new BasicNameValuePair("payAccount", getIntent().getStringExtra("fixedAccountNo")));
		params.add(new BasicNameValuePair("payAmount", getIntent().getStringExtra("transferAmt")));
		// The mobile number comes from SessionStore.getString, not the getSessionValue used in the
		// external transfer flow.
		params.add(new BasicNameValuePair("mobileNo", SessionStore.getString("session_mobileNo")));
		HttpRequest request = new HttpRequest();
		request.send(this, "iosSendMessageCode.do", params);
	}

	@Override
	public void onClick(View v) {
		// An empty getOutput1 means no password was entered. Focus moves to the field before the
		// toast.
		if ("".equals(confirmCodeEdit.getOutput1())) {
			confirmCodeEdit.requestFocus();
			ToastHelper.showSuccess(this, "请输入交易密码！");
			return;
		}
		// A false result from the CODE check stops onClick here.
		if (!InputValidator.validate(this, dynamicPassEdit, InputValidator.CODE)) {
			return;
		}
		// Flag 3 sends nothing. It returns both values under "dynamicPass1" and "confirmCode" as
		// RESULT_OK and finishes.
		if (flowType == 3) {
			Intent data = new Intent();
			// The SMS code is trimmed both here and in the submit path below.
			data.putExtra("dynamicPass1", dynamicPassEdit.getText().toString().trim());
			data.putExtra("confirmCode", confirmCodeEdit.getOutput1());
			setResult(RESULT_OK, data);
			finish();
			return;
		}
		// 定期转活期
		Intent intent = getIntent();
		List params = new ArrayList();
		// Each account field is copied from the intent the previous step built. A missing extra
		// becomes a pair with a null value.
		params.add(new BasicNameValuePair("subAccountNo", intent.getStringExtra("subAccountNo")));
		params.add(new BasicNameValuePair("fixedAccountNo", intent.getStringExtra("fixedAccountNo")));
		params.add(new BasicNameValuePair("currentAccountNo", intent.getStringExtra("currentAccountNo")));
		params.add(new BasicNameValuePair("transferAmt", intent.getStringExtra("transferAmt")));
		params.add(new BasicNameValuePair("operationType", intent.getStringExtra("operationType")));
		params.add(new BasicNameValuePair("currencyType", intent.getStringExtra("currencyType")));
		params.add(new BasicNameValuePair("dynamicPass1", dynamicPassEdit.getText().toString().trim()));
		params.add(new BasicNameValuePair("confirmCode", confirmCodeEdit.getOutput1()));
		// challenge is passed through from the intent unchanged.
		params.add(new BasicNameValuePair("challenge", intent.getStringExtra("challenge")));
		HttpRequest request = new HttpRequest();
		request.send(this, "fixedToCurrent.do", params);
		request.setCallback(this);
	}

	/** Reply of fixedToCurrent.do: the result page, as FinancingErRateResponseHandler opens it. */
	@Override
	public void onResponse(JSONObject resp) {
		if (resp != null) {
			try {
				// getString throws JSONException on any missing key, which is caught below with a
				// fixed toast. There is no ec check, so any non-null reply that holds every key
				// opens the page as a success.
				String accountNo = resp.getString("accountNo");
				Bundle bundle = new Bundle();
				bundle.putShort("flag", flowType);
				bundle.putBoolean("isFlag", true);
				bundle.putString("transferAmt", resp.getString("transferAmt"));
				// Keeps the last four characters; for example "12345678" gives "5678".
				bundle.putString("currentAccountNo", accountNo.substring(accountNo.length() - 4));
				// A double round trip; for example "1.50" gives "1.5%".
				bundle.putString("interestRate", String.valueOf(Double.parseDouble(resp.getString("interestRate"))) + "%");
				bundle.putString("interestBeginDate", resp.getString("interestBeginDate"));
				bundle.putString("interestEndDate", resp.getString("interestEndDate"));
				ActivityNavigator.startWithBundle(this, FinancingTransitorilyLonginquityOkActivity.class, bundle);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(this,
						"\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
			}
		}
	}

	@Override
	public void onResult(String result) {
		// The title bar callback finishes through ActivityNavigator.finish without calling
		// setResult.
		ActivityNavigator.finish(this);
	}
}
