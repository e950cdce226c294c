/*
 * Second confirmation screen for moving money between current, fixed-term and weekly ("周周乐")
 * deposits, with the flow chosen by the "flag" extra as flowType 0–3. onCreate copies the amount,
 * accounts, period and currency from the intent extras, then titles the screen and shows or hides
 * rows for the flow. Pressing OK requests a challenge from the server, and the open* methods pass
 * that challenge with the transfer details to a follow-up screen. When that screen returns data,
 * onActivityResult uses the request code and flowType to open another screen or call one of three
 * submit methods; each posts a form to its own endpoint with its own response handler.
 */
package com.bridetor.nxybank.app.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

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

import org.apache.http.message.BasicNameValuePair;

/** 定期存款的定期转活期、活期转定期（活期转定期、定期转活期并在同一银行的两个账户之间转账）的二次输入界面 */
public class FinancingTransitorilyLonginquityErActivity extends BaseActivity implements View.OnClickListener{
	
	private TableRow outAccountRow;		//转出账户行
	private TableRow periodRow;			//存期行
	private TableRow inAccountRow;		//转入账户行
	private TableRow transferRow;		//转账行
	private TableRow dateRow;			//日期行
	private TextView dateText;			//存期值
	private TextView periodValue;		//期限的值
	private TextView periodLabel;		//存期行的标签，随流程变化
	private TextView amountLabel;		//交易金额在活期转定期中是转存金额，在定期转活期中是支取金额
	private TextView amountText;		//交易金额值
	private TextView balanceFlagText;	//自动转存标志值
	private TextView outAccountText;	//转出账户值
	private TextView inAccountText;		//转入账户值
	private ButtonView okButton;		//确定按钮
	
	short flowType = 0;		//0活期转定期，1定期转活期，2活期转周周乐，3周周乐转活期
	private String amount = null;	//转账金额
	private String outAccountNo = null;	//转出账户
	private String inAccountNo = null;	//转入账户
	private String savePeriod = null;	//存期
	private String currencyType = null;	//货币代码
	private String accountName = null;
	private String openBranch = null;	//开户行
	
	private TitleBar titleBar = null;	//标题栏
	
	/** 自动转存标志 */
	String autoSavingFlag = "";
	
	/** 上送给服务器端的challenge域 */
	String challenge = "";

	
	/**
	 * Final step of flow 0, called from onActivityResult with the confirm code returned under
	 * request code 2. autoSavingFlag is the "1"/"0" value set in initViews. The period sent comes
	 * from the "savePeriodValue" extra, while the screen displays the "savePeriod" extra.
	 */
	final void submitCurrentToFixed(String confirmCode) {
		List params = new ArrayList();
		params.add(new BasicNameValuePair("accountNo", outAccountNo));		//转出账号
		params.add(new BasicNameValuePair("currencyType", currencyType));		//币种
		params.add(new BasicNameValuePair("savingPeriod", this.getIntent().getExtras().getString("savePeriodValue") ));		//存期是后台传入的
		params.add(new BasicNameValuePair("transferAmt", amount));			//转账金额
		params.add(new BasicNameValuePair("autoSavingFlag", autoSavingFlag));	//自动转存标识
		params.add(new BasicNameValuePair("registMedium", "1"));
		params.add(new BasicNameValuePair("fixedAccountNo", inAccountNo));	//转入账号
		params.add(new BasicNameValuePair("confirmCode", confirmCode));//交易确认码
		params.add(new BasicNameValuePair("challenge", challenge));
		
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(this, "iosCurrent2fixed.do", params);
		httpRequest.setCallback(new FinancingErTransferResponseHandler(this));
		
		
	}

	/**直接向服务器端发送第二次确认时的请求*/
	private void submitWeekEnjoyToCurrent(String dynamicPass, String confirmCode) {
		/** 转账中的一些字段名称 */
		
		final String FIXED_ACCOUNT_NO = "fixedAccountNo";
		final String CURRENT_ACCOUNT_NO = "currentAccountNo";
		final String CURRENCY_TYPE = "currencyType";
		final String TRANSFER_AMT = "transferAmt";
		final String NOTICE_NO = "noticeNo";
		
		final String NOTICE_ACCOUNT_NO = "noticeAccountNo";
		final String OPERATION_TYPE = "operationType";
		final String DYNAMIC_PASS1 = "dynamicPass1";
		final String CONFIRM_CODE = "confirmCode";
		final String CHALLENGE = "challenge";
		
		
		final String NOTICE_FLAG = "noticeFlag";
		
		// Flow 3 request. fixedAccountNo carries the outgoing account, and both currentAccountNo
		// and noticeAccountNo carry the incoming one. subAccountNo and operationType come from
		// this screen's extras, while the dynamic password and confirm code come from the returned
		// result. The notice fields are fixed to "0" and an empty number.
		List params = new ArrayList();
		params.add(new BasicNameValuePair("subAccountNo", this.getIntent().getExtras().getString("subAccountNo")));//一次输入界面中返回
		params.add(new BasicNameValuePair(FIXED_ACCOUNT_NO, outAccountNo));		//输出账号
		params.add(new BasicNameValuePair(CURRENT_ACCOUNT_NO, inAccountNo));		//转入账号
		params.add(new BasicNameValuePair(TRANSFER_AMT, amount));				//转账金额
		params.add(new BasicNameValuePair(CURRENCY_TYPE, currencyType));		//货币代码
		params.add(new BasicNameValuePair(NOTICE_FLAG, "0"));		//通知标志
		params.add(new BasicNameValuePair(NOTICE_NO, ""));		//通知编号
		params.add(new BasicNameValuePair(NOTICE_ACCOUNT_NO, inAccountNo));	//通知账号
		params.add(new BasicNameValuePair(OPERATION_TYPE, this.getIntent().getExtras().getString("operationType")));//一次输入界面中返回
		
		params.add(new BasicNameValuePair(DYNAMIC_PASS1, dynamicPass));		//上一个界面中返回动态密码
		params.add(new BasicNameValuePair(CONFIRM_CODE, confirmCode));		//上一个界面中返回的交易确认码
		params.add(new BasicNameValuePair(CHALLENGE, challenge));
		Logger.error("hanx", "subAccountNo"+this.getIntent().getExtras().getString("subAccountNo"));
		
		Logger.error("hanx", "fixedAccountNo"+outAccountNo);
		Logger.error("hanx", "currentAccountNo"+inAccountNo);
		Logger.error("hanx", "transferAmt"+amount);
		Logger.error("hanx", "currencyType"+currencyType);
		Logger.error("hanx", "noticeFlag"+"0");
		Logger.error("hanx", "noticeNo"+"");
		
		Logger.error("hanx", "noticeAccountNo"+inAccountNo);
		Logger.error("hanx", "operationType"+this.getIntent().getExtras().getString("operationType"));

		Logger.error("hanx", "challenge"+challenge);
		//下一个请求为周周乐账户转活期
		HttpRequest httpRequest = new HttpRequest();
		// The reply to this request goes to FinancingErWeekEnjoyResponseHandler.
		httpRequest.send(this, "iosWeekEnjoyToCurrent.do", params);
		httpRequest.setCallback(new FinancingErWeekEnjoyResponseHandler(this));
	}

	
	/**
	 * Must run after onCreate sets flowType, because the title is looked up by it. A flowType
	 * outside 0–3 throws ArrayIndexOutOfBoundsException.
	 */
	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(ViewIds.title);
		titleBar.setLeftBarType(1);
		titleBar.setRightBarType(0);
		// One entry per flowType 0-3.
		titleBar.setTitle(FinancingMainActivity.transferTypeNames[(int)flowType]);
		titleBar.setOnTitleBarClickListener(new FinancingErCallbackListener(this));
	}

	/**
	 * Final step of flow 2, reached through request code 2. It sends "Z7" as the period and always
	 * "1" as autoSavingFlag, ignoring the field, which initViews sets only for flow 0. The reply
	 * goes to FinancingErRateResponseHandler.
	 */
	private void submitCurrentToWeekEnjoy(String confirmCode) {
		/** 转账中的一些字段名称 */
		final String ACCOUNT_NO = "accountNo";
		final String CURRENCY_TYPE = "currencyType";
		final String SAVING_PERIOD = "savingPeriod";//存期一律为  Z7    通知存款	Z7固定值
		final String TRANSFER_AMT = "transferAmt";
		final String REGISTER_MEDIUM = "registMedium";
		final String AUTO_SAVING_FLAG = "autoSavingFlag";
		
		final String FIXED_ACCOUNT_NO = "fixedAccountNo";
		final String CONFIRM_CODE = "confirmCode";
		final String CHALLENGE = "challenge";
		
		List params = new ArrayList();
		params.add(new BasicNameValuePair(ACCOUNT_NO, outAccountNo));		//转出账号
		params.add(new BasicNameValuePair(CURRENCY_TYPE, currencyType));			//币种
		params.add(new BasicNameValuePair(SAVING_PERIOD, "Z7"));
		params.add(new BasicNameValuePair(TRANSFER_AMT, amount));				//转账金额
		params.add(new BasicNameValuePair(REGISTER_MEDIUM, "1"));	//1不变
		params.add(new BasicNameValuePair(AUTO_SAVING_FLAG, "1"));
		params.add(new BasicNameValuePair(FIXED_ACCOUNT_NO, inAccountNo));		//转入账号
		params.add(new BasicNameValuePair(CONFIRM_CODE, confirmCode));		//交易确认码
		params.add(new BasicNameValuePair(CHALLENGE, challenge));			//上一个界面中返回的challenge域
		
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(this, "iosCurrentToWeekEnjoy.do", params);
		httpRequest.setCallback(new FinancingErRateResponseHandler(this));
	}
	
	/**
	 * Expects flowType, savePeriod, the amount and both account numbers to be set already. Only
	 * flow 0 shows the date and auto-rollover rows, and only flows 1 and 3 show the period row.
	 */
	private void initViews() {
		// 初始化各行对象
		outAccountRow = (TableRow) findViewById(ViewIds.id_financing_transitorily_longinquity_chuzhanzhanghao_layout2);
		periodRow = (TableRow) findViewById(ViewIds.id_financing_transitorily_longinquity_dingqi_zhouzhoule_layout2);
		periodLabel = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_dingqi_zhouzhoule_textview);
		inAccountRow = (TableRow) findViewById(ViewIds.id_financing_transitorily_longinquity_ruzhanzhanghao_layout2);
		dateRow = (TableRow) findViewById(ViewIds.id_financing_transitorily_longinquity_date_layout2);
		transferRow = (TableRow) findViewById(ViewIds.id_financing_transitorily_longinquity_zhuanzhang_layout2);
		amountLabel = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_text_jiaoyijine2);
		periodValue = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_dingqi_zhouzhoule_num);
		dateText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_date2);
		balanceFlagText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_zhuanzhang_ye_no2);
		
		
		// 根据操作类型设置各行的可见性
		if(flowType == 0) {
			//活期转定期
			this.outAccountRow.setVisibility(View.VISIBLE);
			this.periodRow.setVisibility(View.GONE);
			this.inAccountRow.setVisibility(View.VISIBLE);
			this.dateRow.setVisibility(View.VISIBLE);
			this.transferRow.setVisibility(View.VISIBLE);
			
			this.amountLabel.setText("转存金额：");
			this.dateText.setText(savePeriod);
			
			// A missing isZdzc key reads as false, giving "否" on screen and "0" as the flag.
			if(this.getIntent().getExtras().getBoolean("isZdzc")) {
				this.balanceFlagText.setText("是");
				autoSavingFlag = "1";
			} else {
				this.balanceFlagText.setText("否");
				autoSavingFlag = "0";
			}
			
			
		} else if(flowType == 1) {
			// Flow 1 shows savePeriod in the period row instead of the date row.
			this.outAccountRow.setVisibility(View.VISIBLE);
			this.periodRow.setVisibility(View.VISIBLE);
			this.periodLabel.setText("定期存款：");
			this.periodValue.setText(savePeriod);
			this.inAccountRow.setVisibility(View.VISIBLE);
			this.dateRow.setVisibility(View.GONE);
			this.transferRow.setVisibility(View.GONE);
			this.amountLabel.setText("支取金额：");
		} else if(flowType == 2) {
			// Flow 2 shows only the two account rows and the amount.
			this.outAccountRow.setVisibility(View.VISIBLE);
			this.periodRow.setVisibility(View.GONE);
			this.inAccountRow.setVisibility(View.VISIBLE);
			this.dateRow.setVisibility(View.GONE);
			this.transferRow.setVisibility(View.GONE);
			this.amountLabel.setText("转存金额：");
			
		} else if(flowType == 3) {//周周乐转活期
			// Flow 3 shows fixed text in the period row rather than savePeriod.
			this.outAccountRow.setVisibility(View.VISIBLE);
			this.periodRow.setVisibility(View.VISIBLE);
			this.periodLabel.setText("周周乐账户：");
			this.periodLabel.setTextSize(13f);
			this.periodValue.setText("通知存款");
			this.inAccountRow.setVisibility(View.VISIBLE);
			this.dateRow.setVisibility(View.GONE);
			this.transferRow.setVisibility(View.GONE);
			this.amountLabel.setText("支取金额：");
		}

		
		amountText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_jiaoyijine2);
		outAccountText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_chuzhanzhanghao2);
		inAccountText = (TextView) findViewById(ViewIds.id_financing_transitorily_longinquity_ruzhanzhanghao2);
		// The formatting and masking affect only the display; the requests send the raw values
		// kept in the fields.
		amountText.setText(AmountFormatter.format(amount));
		outAccountText.setText(AccountMaskUtil.mask(outAccountNo));
		inAccountText.setText(AccountMaskUtil.mask(inAccountNo));
		
		okButton = (ButtonView) findViewById(ViewIds.id_financing_transitorily_longinquity_ok2);
		// This activity handles the click itself, and onClick filters by view id.
		okButton.setOnClickListener(this);
	}
	
	/**
	 * Asks for a challenge using the incoming account and the amount, with the reply going to
	 * FinancingErChallengeResponseHandler. The button stays enabled, so each OK press sends a new
	 * request.
	 */
	private void requestChallenge() {
		final String ACCOUNT_NO = "accountNo";
		final String AMOUNT = "amount";
		
		List params = new ArrayList();
		params.add(new BasicNameValuePair(ACCOUNT_NO, inAccountNo));
		params.add(new BasicNameValuePair(AMOUNT, amount));
		
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.send(this, "iosGetChallenge.do", params);
		httpRequest.setCallback(new FinancingErChallengeResponseHandler(this));
	}
	
	/**
	 * Flow 1 path after request code 1 returns. The next screen is started without a request code,
	 * so no result comes back here. The bundle adds fixedBalance and passes flowType as "flag".
	 */
	final void openSanWithFixed() {
		Bundle bundle = new Bundle();
		bundle.putString("accountName", this.getIntent().getExtras().getString("accountName"));
		bundle.putString("openBranch", this.getIntent().getExtras().getString("openBranch"));
		bundle.putString("subAccountNo", this.getIntent().getExtras().getString("subAccountNo"));
		bundle.putString("fixedAccountNo", outAccountNo);
		bundle.putString("currencyType", currencyType);
		bundle.putString("transferAmt", amount);
		bundle.putString("currentAccountNo", inAccountNo);
		bundle.putString("challenge", challenge);
		bundle.putString("fixedBalance", this.getIntent().getExtras().getString("fixedBalance"));
		bundle.putString("operationType", this.getIntent().getExtras().getString("operationType"));
		bundle.putShort("flag", flowType);
		ActivityNavigator.startWithExtras(this,
				FinancingTransitorilyLonginquitySanActivity.class, bundle);
	}
	
	/**
	 * 打开存期为Z7（通知存款）的下一步界面
	 */
	final void openSiActivity() {
		// Request code 2 brings the Si screen's result back to onActivityResult, where flowType 0
		// or 2 picks the submit method. The keys mirror this screen's own extras: the outgoing
		// account goes as currentAccountNo and the incoming one as gotoAccountNo.
		Bundle bundle = new Bundle();
		bundle.putString("accountName", this.getIntent().getExtras().getString("accountName"));
		bundle.putString("openBranch", this.getIntent().getExtras().getString("openBranch"));
		Logger.debug("ZhouM", outAccountNo+inAccountNo);
		bundle.putString("currentAccountNo", outAccountNo);
		bundle.putString("currencyType", currencyType);
		bundle.putString("savingPeriod", "Z7");
		bundle.putString("businessMoney", amount);
		bundle.putString("gotoAccountNo", inAccountNo);
		bundle.putString("challenge", challenge);
		bundle.putShort("flag", flowType);
		ActivityNavigator.start(this,
				FinancingTransitorilyLonginquitySiActivity.class, bundle, 2);
	}
	
	/** 带通知账号打开下一步界面 */
	final void openSanWithNotice() {
		// Request code 1 brings the result back to onActivityResult. The incoming account is sent
		// twice, as currentAccountNo and as noticeAccountNo.
		Bundle bundle = new Bundle();
		bundle.putString("accountName", this.getIntent().getExtras().getString("accountName"));
		bundle.putString("openBranch", this.getIntent().getExtras().getString("openBranch"));
		bundle.putString("subAccountNo", this.getIntent().getExtras().getString("subAccountNo"));
		bundle.putString("fixedAccountNo", outAccountNo);
		bundle.putString("currencyType", currencyType);
		bundle.putString("transferAmt", amount);
		bundle.putString("currentAccountNo", inAccountNo);
		bundle.putString("noticeAccountNo", inAccountNo);
		bundle.putString("challenge", challenge);
		bundle.putString("operationType", this.getIntent().getExtras().getString("operationType"));
		bundle.putShort("flag", flowType);
		ActivityNavigator.start(this,
				FinancingTransitorilyLonginquitySanActivity.class, bundle, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
	
			// resultCode is not checked; only the request code, non-null data and flowType decide
			// the action. For example, flowType 3 with code 1 submits using "dynamicPass1" and
			// "confirmCode" from data, while code 1 with flowType 0 does nothing.
			if (requestCode == 1 && data != null) {
				if(this.flowType == 1) {
					this.openSanWithFixed();
				} else if(this.flowType == 3) {
					this.submitWeekEnjoyToCurrent(data.getStringExtra("dynamicPass1"), data.getStringExtra("confirmCode"));
				}
			} else if(requestCode == 2 && data != null) {
				if(this.flowType == 0) {
					this.submitCurrentToFixed(data.getStringExtra("confirmCode"));
				} else if (flowType == 2){
					this.submitCurrentToWeekEnjoy(data.getStringExtra("confirmCode"));
				}
			}
		}

	
	@Override
	public void onClick(View v) {
		// Only the OK button triggers a request.
		if(v.getId() == ViewIds.id_financing_transitorily_longinquity_ok2) {
			requestChallenge();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.financing_transitorily_longinquity_layout2);
		// The activity must be started with extras, since getExtras() is dereferenced. A missing
		// "flag" reads as 0, which selects the current-to-fixed flow.
		flowType = this.getIntent().getExtras().getShort("flag");
		amount = this.getIntent().getExtras().getString("businessMoney");
		// Whatever the flow, "currentAccountNo" is the outgoing account and "gotoAccountNo" the
		// incoming one.
		outAccountNo = this.getIntent().getExtras().getString("currentAccountNo");
		inAccountNo = this.getIntent().getExtras().getString("gotoAccountNo");
		savePeriod = this.getIntent().getExtras().getString("savePeriod");
		currencyType = this.getIntent().getExtras().getString("currencyType");
		openBranch = this.getIntent().getExtras().getString("openBranch");
		accountName = this.getIntent().getExtras().getString("accountName");
		// Both init calls depend on the fields read above, so they must stay after them.
		initTitleBar();
		initViews();
	}

}
