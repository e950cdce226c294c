/*
 * Final authorisation step of a cross-bank transfer. It shows the challenge text from the intent
 * and sets up a dynamic-password field and a PassGuardEdit confirmation-code field. On opening, it
 * requests an SMS code by posting the transfer details to iosSendMessageCode.do. Later code
 * requests go through InterSendCodeClickListener, and submission goes through
 * InterSubmitConfirmClickListener.
 */
package com.bridetor.nxybank.app.inter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.common.session.SessionStore;
import com.common.base.BaseActivity;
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

import org.apache.http.message.BasicNameValuePair;

public class InterSubmitActivity extends BaseActivity{
 private TitleBar titleBar;
 private TextView challengeView;
 private ButtonView okButton;
 GetCodeButton getCodeButton;
 TextView flowNoView;
 PassGuardEdit confirmCodeEdit;
 EditText dynamicPassEdit;
 ImageView dynamicPassLine;
 ImageView confirmCodeLine;
 /**
  * Assigned in bindChallenge and kept for the listeners created with this activity.
  */
 Intent intent =null;
 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  setContentView(LayoutIds.activity_inter_submit);

  initTitleBar();
  bindChallenge();
  initPassInputs();
  initGetCode();
  initOkButton();
 }

 private void initTitleBar()
 {
  titleBar = ((TitleBar)findViewById(ViewIds.title));
  titleBar.setLeftBarType(1);
  titleBar.setRightBarType(0);
  titleBar.setTitle("跨行转账");
  titleBar.setOnTitleBarClickListener(new InterSubmitBackCallback(this));
 }

 private void bindChallenge()
 {
  intent=getIntent();
  challengeView = ((TextView)findViewById(ViewIds.challenge));
  flowNoView = ((TextView)findViewById(ViewIds.flowNo));
  // Reads getIntent() directly, the same object just stored in intent.
  challengeView.setText(getIntent().getStringExtra("challenge"));
 }
 private void initPassInputs() {
  dynamicPassLine = ((ImageView)findViewById(ViewIds.dynamicPass1_line));
  dynamicPassEdit = ((EditText)findViewById(ViewIds.dynamicPass1));
  dynamicPassEdit.setOnFocusChangeListener(new InterSubmitPasswordFocusListener(this));
  confirmCodeLine = ((ImageView)findViewById(ViewIds.confirmCode_line));
  confirmCodeEdit = ((PassGuardEdit)findViewById(ViewIds.confirmCode));
  // The confirmation-code field accepts at most 12 characters.
  confirmCodeEdit.setMaxLength(12);
  // The license is set on the PassGuardEdit class from the psw_license string resource, before the
  // field is configured further.
  PassGuardEdit.setLicense(getResources().getString(
		  StringIds.psw_license));
  confirmCodeEdit.setEncrypt(true);
  confirmCodeEdit.a(true);
  confirmCodeEdit.setButtonPress(true);
  confirmCodeEdit
    .setCipherKey("YOUR_CIPHER_KEY");
  confirmCodeEdit.setWatchOutside(true);
  confirmCodeEdit.setButtonPress(false);
  confirmCodeEdit.setReorder(PassGuardEdit.a);
  confirmCodeEdit.c();
  confirmCodeEdit.setOnFocusChangeListener(new InterSubmitRemarkFocusListener(this));
 }
 private void initOkButton() {
  okButton = ((ButtonView)findViewById(ViewIds.ok));
  okButton.setOnClickListener(new InterSubmitConfirmClickListener(this));
 }
 private void initGetCode()
 {
	//发送短信验证码
  getCodeButton = ((GetCodeButton)findViewById(ViewIds.getCode_btn));
  	// The button is started here because the first code request is sent straight away, not on a
  	// click.
  	getCodeButton.start();
  Intent intent=getIntent();
  List params = new ArrayList();
  // payAccount and payAmount are read through getExtras(), so this intent must carry extras.
  params.add(new BasicNameValuePair("payAccount", intent.getExtras().getString("payAccount")));
  // The payer's name and, below, the opening branch come from the account at
  // SessionStore.currentIndex, not from the intent.
  params.add(new BasicNameValuePair("payAccountName", (String)((Map)SessionStore.accounts.get(SessionStore.currentIndex)).get("accountName")));
  params.add(new BasicNameValuePair("payAmount", intent.getExtras().getString("payAmount")));
  params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
  params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
  params.add(new BasicNameValuePair("payRem", intent.getStringExtra("payRem")));
  params.add(new BasicNameValuePair("payUse", intent.getStringExtra("payUse")));
  params.add(new BasicNameValuePair("mobileNo", SessionStore.sessionValue("session_mobileNo")));
  params.add(new BasicNameValuePair("accountOpenBank", (String)((Map)SessionStore.accounts.get(SessionStore.currentIndex)).get("openBranch")));
  params.add(new BasicNameValuePair("tranType", "0"));
  HttpRequest req = new HttpRequest();
  req.post(this, "iosSendMessageCode.do", params);
  // Replies to the code request go to InterSubmitCodeCallback.
  req.setCallback(new InterSubmitCodeCallback(this));
  getCodeButton.setOnCodeClickListener(new InterSendCodeClickListener(this));
 }
}
