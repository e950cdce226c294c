/*
 * Shows one charge record passed in the launching intent's extras. onCreate sets the layout, gives
 * the title bar a close listener, and then looks up the text views and fills them. The extra keys
 * match the keys of the record maps that ElectricChargeRecordListResponseHandler builds.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.AccountMaskUtil;
import com.common.base.DateUtil;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.TitleBar;

//电费充值记录详细
public class ElectricChargeRecordDetailActivity extends Activity {

	private TitleBar titleBar;
	private TextView payAmountText,userNumberText,transactionTimeText,outAccountText,
	transactionNumberText,serialNumberText,transactionStatusText;
	
	private void initTitleBar() {
		titleBar=(TitleBar) findViewById(ViewIds.title);
		
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		titleBar.setTitle("缴费记录详情");
		
		// Title-bar clicks go to RecordDetailCloseListener, which is given this activity.
		titleBar.setOnTitleBarClickListener(new RecordDetailCloseListener(this));
	}
	//电费充值记录详细的数值的获取赋值	
	private void fillDetail() {
		Intent intent=getIntent();
		payAmountText=(TextView)findViewById(ViewIds.pay_amount);//充值金额
		userNumberText=(TextView)findViewById(ViewIds.user_number);//用户编号
		transactionTimeText=(TextView)findViewById(ViewIds.transaction_time);//交易时间
		outAccountText=(TextView)findViewById(ViewIds.out_account);//转出账号
		transactionNumberText=(TextView)findViewById(ViewIds.transaction_number);//商户交易号
		serialNumberText=(TextView)findViewById(ViewIds.serial_number);//流水号
		transactionStatusText=(TextView)findViewById(ViewIds.transaction_status);//交易状态
		
		// The amount is shown as a debit, so 30.00 appears as -30.00元.
		payAmountText.setText("-"+intent.getStringExtra("amount")+"元");//充值金额
		userNumberText.setText(intent.getStringExtra("feeNo"));//用户编号
		// orderSubmitTime needs at least 12 characters, because characters 8–9 and 10–11 are
		// appended after the formatted date and joined by a colon. A shorter or missing value
		// throws.
		transactionTimeText.
			setText(DateUtil.formatDate(intent.getStringExtra("orderSubmitTime"))+" "
					+intent.getStringExtra("orderSubmitTime").substring(8, 10)
					+":"+intent.getStringExtra("orderSubmitTime").substring(10, 12));//交易时间
		// The account number is shown through AccountMaskUtil.mask rather than as received.
		outAccountText.setText(AccountMaskUtil.mask(intent.getStringExtra("accountNo")));//转出账号
		transactionNumberText.setText(intent.getStringExtra("feeCode"));//商户交易号
		serialNumberText.setText(intent.getStringExtra("orderFlowNo"));//流水号
		transactionStatusText.setText(intent.getStringExtra("orderState"));//交易状态
	}
	/**
	 * @category
	 * 电费充值记录
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initTitleBar and fillDetail, since both look up views in
		// it.
		setContentView(LayoutIds.activity_electric_charge_record_detail);
		
		initTitleBar();
		fillDetail();
	}
	
	
}
