/*
 * Shows a read-only summary of a cross-bank transfer before it is confirmed. The payer comes from
 * the session, and the payee, amount, fee, purpose and remark come from the intent extras.
 * onCreate sets the layout, then fills the title bar, the details and the confirm button, which
 * hands off to InterInquiryConfirmClickListener.
 */
package com.bridetor.nxybank.app.inter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

import java.util.Map;

public class InterInquiryActivity extends BaseActivity {
 private TitleBar titleBar;
 private ButtonView okButton;
 private TextView payerView, amountView;
 private TextView payeeView;
 private TextView feeView;
 private TextView useView;
 private TextView remView;
 Intent intent=null;

 private void initTitleBar()
 {
  titleBar = (TitleBar)findViewById(ViewIds.title);
  titleBar.setLeftBarType(1);
  titleBar.setRightBarType(0);
  titleBar.setTitle("跨行转账");
  titleBar.setOnTitleBarClickListener(new InterInquiryBackCallback(this));
 }

 private void bindDetails()
 {
  payerView = (TextView)findViewById(ViewIds.pay);
  payeeView = (TextView)findViewById(ViewIds.rec);
  amountView = (TextView)findViewById(ViewIds.payAmount);
  feeView = (TextView)findViewById(ViewIds.chargeFee);
  useView = (TextView)findViewById(ViewIds.payUse);
  remView = (TextView)findViewById(ViewIds.payRem);
  intent=getIntent();
  // The payer line is the customer's name over the masked account at SessionStore.currentIndex,
  // the account selected on the transfer screen.
  payerView.setText(String.format("%s\n%s", new Object[] {
    SessionStore.sessionValue("customerNameCN"),
    AccountMaskUtil.maskAccount((String)((Map)SessionStore.accounts.get(SessionStore.currentIndex)).get("accountNo")) }));
  // Payee name, card number masked with maskCard, and bank name, one per line. A missing extra
  // prints as "null" through String.format.
  payeeView.setText(String.format("%s\n%s\n%s", new Object[] {intent.getStringExtra("recAccountName"), AccountMaskUtil.maskCard(intent.getStringExtra("recAccount")), intent.getStringExtra("recAccountOpenBank") }));
  amountView.setText(AmountFormatter.format(intent.getStringExtra("payAmount")));
  // The fee is shown as the raw extra string between the two literals, without AmountFormatter.
  feeView.setText("手续费" + intent.getStringExtra("chargeFee") + "元");
  useView.setText(intent.getStringExtra("payUse"));
  remView.setText(intent.getStringExtra("payRem"));
 }

 private void initOkButton() {
  okButton = (ButtonView)findViewById(ViewIds.ok);
  okButton.setOnClickListener(new InterInquiryConfirmClickListener(this));
 }
 
 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);

  setContentView(LayoutIds.activity_inter_inquiry);

  initTitleBar();
  bindDetails();
  initOkButton();
 }
}
