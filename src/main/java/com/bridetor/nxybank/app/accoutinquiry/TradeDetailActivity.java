/*
 * Shows one transaction's details from its launch intent: onCreate sets the layout, wires the
 * title bar, then initViews fills eight labels. The transfer date is formatted according to its
 * length, and the amount is colored and prefixed according to the debit/credit code. Both account
 * numbers are masked. The extra keys are the same keys TransferQueryCallback stores for each
 * record.
 */
package com.bridetor.nxybank.app.accoutinquiry;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.DateUtil;
import com.bridetor.nxybank.ColorIds;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

public class TradeDetailActivity extends BaseActivity {

	private TitleBar titleBar;
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("交易明细");

		titleBar.setOnTitleBarClickListener(new TradeDetailTitleListener(this));
	}

	// 帐号
	private TextView accountNoView;
	/** 交易时间 */
	private TextView transferDateView;
	// 交易金额
	private TextView transferMoneyView;
	/** 余额 */
	private TextView balanceView;
	//对方账号
	private TextView opponencyAccountView;
	// 对方帐号名称
	private TextView opponencyacctNameView;
	/**
	 * Shows the noteMsg extra unformatted.
	 */
	private TextView noteMsgView;
	// 备注
	private TextView remarkView;
	private void initViews() {
    	Intent intent = getIntent();
		
		accountNoView = (TextView) findViewById(ViewIds.accountNo);
		accountNoView.setText(AccountMaskUtil.mask(intent.getStringExtra("accountNo")));
		
		// Only lengths 8 and 14 are formatted, with formatDate and formatDateTime; any other
		// length shows a fixed message instead of the raw value.
		transferDateView = (TextView) findViewById(ViewIds.transferDate);
		
		//转账日期：8位只有日期，14位带时间
		if (intent.getStringExtra("transferDate").toString().length() == 8) {
			transferDateView.setText(DateUtil.formatDate(intent.getStringExtra("transferDate")));
		} else if (intent.getStringExtra("transferDate").toString().length() == 14 ){
			transferDateView.setText(DateUtil.formatDateTime(intent.getStringExtra("transferDate")));
		}else {
			transferDateView.setText("后台返回时间格式错误");
		}
		
		transferMoneyView = (TextView) findViewById(ViewIds.transferMoney);
		// Only the exact code "C" takes the green branch with creditAmt. Any other code, null
		// included, is treated as a debit, shown in red with debitAmt.
		if("C".equals(intent.getStringExtra("debitCreditCode"))){
			transferMoneyView.setTextColor(getResources().getColor(ColorIds.c_green));
        	String strAmt=AmountFormatter.format(intent.getStringExtra("creditAmt"));
        	// The formatter's leading "+" is stripped so that only the prefix written below leads
        	// the text; for example "+50.00" becomes "50.00".
        	if (strAmt != null && strAmt.startsWith("+")) {
				strAmt = strAmt.substring(1);
			}
			transferMoneyView.setText("十 " + strAmt);
		}else{
			transferMoneyView.setTextColor(getResources().getColor(ColorIds.c_red));
			String strDamt=AmountFormatter.format(intent.getStringExtra("debitAmt"));
        	// Same for debits: a formatted "-120.00" is cut to "120.00" before the debit prefix is
        	// added, and a null result skips the strip.
        	if (strDamt != null && strDamt.startsWith("-")) {
        		strDamt = strDamt.substring(1);
			}
			transferMoneyView.setText("一 " + strDamt);
        }
		balanceView = (TextView) findViewById(ViewIds.balance);
		balanceView.setText(AmountFormatter.format(intent.getStringExtra("balance")));
		opponencyAccountView = (TextView) findViewById(ViewIds.opponencyAccount);
		opponencyAccountView.setText(AccountMaskUtil.mask(intent.getStringExtra("opponencyAccount")));
		
		opponencyacctNameView = (TextView) findViewById(ViewIds.opponencyacctName);
		opponencyacctNameView.setText(intent.getStringExtra("opponencyacctName"));
		
		noteMsgView = (TextView) findViewById(ViewIds.noteMsg);
		noteMsgView.setText(intent.getStringExtra("noteMsg"));
		
		remarkView=(TextView) findViewById(ViewIds.remark);
		remarkView.setText(intent.getStringExtra("remark"));
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.activity_trade_detail);

		initTitleBar();
		initViews();
	}
}
