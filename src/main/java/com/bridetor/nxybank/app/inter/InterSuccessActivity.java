/*
 * Shows the outcome of a cross-bank transfer: masked payer account, amount, fee and masked payee.
 * It offers back and again buttons. When the session value payeeTogglButtonChecked is "true", it
 * also saves the payee to the pay book through iosPayBookAdd.do. onCreate calls bindDetails first
 * because that assigns intent, which initAmount and initButtons then read. The hardware back key
 * and the title bar both leave through ActivityNavigator.goBack.
 */
package com.bridetor.nxybank.app.inter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.logging.Logger;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class InterSuccessActivity extends BaseActivity
{
 private ButtonView backButton;
 private ButtonView againButton;
 private TextView turnoutView;
 private TextView turnMoneyView;
 private TextView contentView;
 private TextView poundageView;
 private TextView turninNumberView;
 private TextView turninNameView;
 private TitleBar titleBar;
 private Intent intent = null;
 /**
  * The formatted amount, with a missing payAmount extra treated as "0".
  */
 private String amountText = null;

 private void initTitleBar()
 {
  titleBar = ((TitleBar)findViewById(ViewIds.title));
  titleBar.setLeftBarType(1);
  titleBar.setRightBarType(0);
  titleBar.setTitle("跨行转账");
  titleBar.setOnTitleBarClickListener(new InterSuccessTitleClickListener(this));
 }

 private void initAmount()
 {
  contentView = ((TextView)findViewById(ViewIds.content));
  intent=getIntent();
  // A missing amount is formatted as "0" instead of passing null to AmountFormatter.
  if(intent.getStringExtra("payAmount") == null) {
    amountText = AmountFormatter.format("0");
  }else {
    amountText = AmountFormatter.format(intent.getStringExtra("payAmount"));
  }

 }

 private void initButtons()
 {
  backButton = ((ButtonView)findViewById(ViewIds.backBtn));
  againButton = ((ButtonView)findViewById(ViewIds.againBtn));

  backButton.setOnClickListener(new InterSuccessBackClickListener(this));
  againButton.setOnClickListener(new InterSuccessAgainClickListener(this));

  // equals is called on the session value, so that value must not be null. The extras check skips
  // the save when the intent carries nothing.
  if ((SessionStore.sessionValue("payeeTogglButtonChecked").equals("true")) && (intent.getExtras() != null)){
   List params = new ArrayList();
   params.add(new BasicNameValuePair("recAccount", intent.getStringExtra("recAccount")));
   params.add(new BasicNameValuePair("recAccountName", intent.getStringExtra("recAccountName")));
   params.add(new BasicNameValuePair("recAccountCurrency", "CNY"));
   params.add(new BasicNameValuePair("recBankType", "2"));
   // unionBankNo comes from SessionStore.bankDetails, which InterActivity.onActivityResult fills,
   // rather than from this intent's extras.
   params.add(new BasicNameValuePair("unionBankNo", (String)SessionStore.bankDetails.get("unionBankNo")));
   params.add(new BasicNameValuePair("recAccountOpenBank", intent.getStringExtra("recAccountOpenBank")));
   params.add(new BasicNameValuePair("accCorpFlag", "0"));
   HttpRequest req = new HttpRequest();
   // The transaction code is set on the request before it is posted.
   req.setTransCode("EBLN0000");
   req.post(this, "iosPayBookAdd.do", params);
   req.setCallback(new InterSuccessPayBookCallback(this));
  }
 }

 public void bindDetails(){
  intent=getIntent();
  turnoutView = ((TextView)findViewById(ViewIds.turnoutNumber));
  turnMoneyView = ((TextView)findViewById(ViewIds.turnMoney));
  poundageView = ((TextView)findViewById(ViewIds.poundage));
  turninNumberView = ((TextView)findViewById(ViewIds.turninNumber));
  turninNameView = ((TextView)findViewById(ViewIds.turninName));
  turnoutView.setText(AccountMaskUtil.maskAccount((String)((Map)SessionStore.accounts.get(SessionStore.currentIndex)).get("accountNo")));
  Logger.debug("DEBUGER", "payAmount ----82 : " +intent.getStringExtra("payAmount"));
  // A missing amount shows as a formatted "0".
  if(intent.getStringExtra("payAmount") == null){
    turnMoneyView.setText(AmountFormatter.format("0"));
  }else{
	  turnMoneyView.setText(AmountFormatter.format(intent.getStringExtra("payAmount")));
  }
  turninNumberView.setText(AccountMaskUtil.maskCard(intent.getStringExtra("recAccount")));
  turninNameView.setText(intent.getStringExtra("recAccountName"));
  // The two cases format the fee differently. A missing fee goes through AmountFormatter as "0",
  // while a present one is shown raw with "元" appended, so "2.00" becomes "2.00元".
  if(intent.getStringExtra("chargeFee") == null) {
    poundageView.setText(AmountFormatter.format("0"));
  }else {
	  poundageView.setText((new StringBuilder(String.valueOf(intent.getStringExtra("chargeFee"))).append("元")).toString());
  }
 }

 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  setContentView(LayoutIds.activity_inter_success);

  // Must come first, since it assigns intent for the methods after it.
  bindDetails();
  initTitleBar();
  initAmount();
  initButtons();
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event)
 {
  // 4 is KeyEvent.KEYCODE_BACK, which navigates back. Only back is consumed; other keys get the
  // default handling.
  if (keyCode == 4) {
   ActivityNavigator.goBack(this);
   return true;
  }
  return super.onKeyDown(keyCode, event);
 }
}
