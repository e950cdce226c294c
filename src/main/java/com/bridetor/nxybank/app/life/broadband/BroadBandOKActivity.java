/*
 * Confirm-payment step of broadband payment. onCreate sets up the title bar, then initData looks
 * up the views, asks iosSendMessageCode.do for an SMS code and wires the resend button. The code
 * request uses the payer account and price from the launch extras plus session data. initPassword
 * configures the secure password field, and initNextButton attaches PayClickListener. The activity
 * itself is handed to each listener and callback it creates.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;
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
 * 宽带缴费-确认支付
 */
public class BroadBandOKActivity extends Activity{
	
	TextView flowNoView;
	private TitleBar titleBar;
	private ButtonView confirmButton;
	EditText confirmCodeInput;
	GetCodeButton getCodeButton;
	ImageView confirmCodeLine;
	PassGuardEdit passwordEdit = null;
	
	String payAccountNo;
	String payAmount;
	String payerName;
	String openBank;
	String mobileNumber;
	String price;
	String tranType;
	String flowNumber;
	
	/*设置标题栏*/
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("确认支付");
		titleBar.setOnTitleBarClickListener(new OkActivityCloseCallback(this));
	}
	
	/*加载数据*/
	private void initData(){
		flowNoView = (TextView) findViewById(ViewIds.flowNo);
		Bundle bundle = getIntent().getExtras();
		// With no launch extras no code is requested, but the code input and resend button are
		// still set up.
		if(bundle != null){
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("payAccount",bundle.getString("payAccount")));
			params.add(new BasicNameValuePair("mobileNo",SessionStore.getString("session_mobileNo")));
			// substring(1) drops the first character of price, so "X25.00" becomes "25.00". A
			// one-character price sends an empty amount, and a missing or empty price throws.
			params.add(new BasicNameValuePair("payAmount", bundle.getString("price").substring(1)));
			// The payer name comes from the session's customerNameCN entry, not from the launch
			// extras.
			params.add(new BasicNameValuePair("payAccountName", SessionStore.getString("customerNameCN")));
			// The open branch comes from the account at currentAccount, while payAccount
			// comes from the launch bundle.
			params.add(new BasicNameValuePair("accountOpenBank",(String)((Map)SessionStore.accountList.get(SessionStore.currentAccount)).get("openBranch")));
			params.add(new BasicNameValuePair("tranType","0"));
			HttpRequest interPayRequest = new HttpRequest();
			interPayRequest.request(this, "iosSendMessageCode.do", params);
			interPayRequest.setCallback(new SmsCodeSentCallback(this));
		}
		confirmCodeInput = (EditText) findViewById(ViewIds.phoneConfirmCode);
		getCodeButton = (GetCodeButton) findViewById(ViewIds.btnGetConfirmCode);
		getCodeButton.setOnClickListener(new ResendCodeClickListener(this));
	}
	
	/*设置密码输入框*/
	private void initPassword() {
		confirmCodeLine = (ImageView) findViewById(ViewIds.confirmCode_line);
		passwordEdit = (PassGuardEdit)findViewById(ViewIds.confirmCode);
		// The license is set on the field class from a string resource, before this field's
		// options are applied.
		PassGuardEdit.setLicense(getResources().getString(StringIds.psw_license));
		passwordEdit.setEncrypt(true);
		passwordEdit.a(true);
		passwordEdit.setButtonPress(true);
		passwordEdit.setCipherKey("CIPHER_KEY_PLACEHOLDER");
		passwordEdit.setWatchOutside(true);
		passwordEdit.setButtonPress(false);
		// Accepts 6 to 18 ASCII letters and digits that are neither all digits nor all letters;
		// "abc123" passes while "123456" and "abcdef" fail.
		passwordEdit.setMatchRegex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");		
		passwordEdit.setReorder(PassGuardEdit.a);
		passwordEdit.c();
		passwordEdit.setOnFocusChangeListener(new InputFocusChangeListener(this));
	}
	
	/*设置按钮*/
	private void initNextButton() {
		confirmButton = (ButtonView) findViewById(ViewIds.btnzfqrNext);
		confirmButton.setOnClickListener(new PayClickListener(this));
	}
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_broad_band_ok);
		// initData runs before initPassword and initNextButton, so the code request is sent before
		// the rest of the screen is configured.
		initTitleBar();
		initData();
		initPassword();
		initNextButton();
	}
	 
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			int id = item.getItemId();
			// The settings item is consumed without action; any other item is left to the base
			// class.
			if (id == ViewIds.action_settings) {
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
}
