/*
 * Sends the first-step transfer request when the inquiry screen's confirm button is pressed.
 * Transfer details come from the intent that opened the activity, and payer details come from
 * SessionStore. recBankType selects one of two endpoints and field sets. The request then runs
 * with an InquirySubmitResponseCallback, which opens the submit screen. SessionStore.currentIndex
 * must already point at the paying account, because every payer field is read from the session
 * entry at that index.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.HttpRequest;
import com.bridetor.nxybank.common.logging.Logger;

/**
 *转账第一步页面确定按钮点击响应
 */
class InquirySubmitClickListener implements OnClickListener {
	
	final ExternalTransferInquiryActivity activity;

	InquirySubmitClickListener(ExternalTransferInquiryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent fromIntent = activity.getIntent();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		HttpRequest request = new HttpRequest();
				
		// Only recBankType "3" uses iosExternalTransferSubmit.do with these camel-case fields. Any
		// other value, including a missing extra (null), falls to the other endpoint.
		if("3".equals(fromIntent.getStringExtra("recBankType"))){
			// In both branches the amount passes through AmountFormatter.normalizeAmount, so the
			// server receives the normalized form rather than the typed text.
			nameValuePairs.add(new BasicNameValuePair("payAmount",AmountFormatter.normalizeAmount(fromIntent.getStringExtra("payAmount"))));// 转账金额
			nameValuePairs.add(new BasicNameValuePair("recAccount",fromIntent.getStringExtra("recAccount")));// 收款人账号
			nameValuePairs.add(new BasicNameValuePair("recAccountName",fromIntent.getStringExtra("recAccountName")));// 收款人姓名
			nameValuePairs.add(new BasicNameValuePair("recAccountOpenBank",fromIntent.getStringExtra("recAccountOpenBank")));// 收款人开户行
			nameValuePairs.add(new BasicNameValuePair("unionBankNo",fromIntent.getStringExtra("unionBankNo")));// 联行号
			nameValuePairs.add(new BasicNameValuePair("payAccount",SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo")));// 支付账号
			nameValuePairs.add(new BasicNameValuePair("urgentFlag",fromIntent.getStringExtra("urgentFlag")));// 加急标记
			// The channel flag is a fixed value, not read from the intent.
			nameValuePairs.add(new BasicNameValuePair("channelFlag","4"));// 渠道标记							
			nameValuePairs.add(new BasicNameValuePair("customerName",SessionStore.getSessionValue("customerNameCN")));// 付款人姓名
			nameValuePairs.add(new BasicNameValuePair("accountOpenBankName",SessionStore.sessions.get(SessionStore.currentIndex).get("branchName")));// 付款人开户行
			nameValuePairs.add(new BasicNameValuePair("accountOpenBank",SessionStore.sessions.get(SessionStore.currentIndex).get("openBranch")));// 付款人开户所代码
			nameValuePairs.add(new BasicNameValuePair("payUse",fromIntent.getStringExtra("payUse")));// 用途
			nameValuePairs.add(new BasicNameValuePair("payRem",fromIntent.getStringExtra("payRem")));// 转账备注
			nameValuePairs.add(new BasicNameValuePair("registMedium",SessionStore.sessions.get(SessionStore.currentIndex).get("registMedium")));// 注册介质
			request.post(activity,"iosExternalTransferSubmit.do", nameValuePairs);
		}else{
			nameValuePairs.add(new BasicNameValuePair("PyrNm",SessionStore.getSessionValue("customerNameCN")));//付款人名称
			nameValuePairs.add(new BasicNameValuePair("PyrAcctNb",SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo")));//付款人账号
			// In this branch the union bank number and bank name come from
			// SessionStore.transferInfo rather than the intent, so that map must be filled before
			// the click.
			nameValuePairs.add(new BasicNameValuePair("PyeIbsNb",(String) SessionStore.transferInfo.get("unionBankNo")));//收款人联行号
			nameValuePairs.add(new BasicNameValuePair("PyeAcctNb",fromIntent.getStringExtra("recAccount")));//收款人账号
			nameValuePairs.add(new BasicNameValuePair("PyeNm",fromIntent.getStringExtra("recAccountName")));//收款人名称
			nameValuePairs.add(new BasicNameValuePair("TranAmt",AmountFormatter.normalizeAmount(fromIntent.getStringExtra("payAmount"))));//交易金额
			// The fee is sent as the chargeFee extra exactly as received, without normalizeAmount.
			nameValuePairs.add(new BasicNameValuePair("Fee", fromIntent.getStringExtra("chargeFee")));//手续费
			
			// The business type code is fixed; the purpose code comes from the payUseCode extra.
			nameValuePairs.add(new BasicNameValuePair("BusiTypCd","C200"));//业务种类编码
			nameValuePairs.add(new BasicNameValuePair("BusiClsCd",fromIntent.getStringExtra("payUseCode")));//用途编码
			nameValuePairs.add(new BasicNameValuePair("recAccBankName",(String) SessionStore.transferInfo.get("bankName")));//收款行名称
			nameValuePairs.add(new BasicNameValuePair("payRem",fromIntent.getStringExtra("payRem")));//摘要
			request.post(activity,"iosInterTransferSubmit.do", nameValuePairs);
			// These log lines re-read the same sources as the parameters above, so they show what
			// was posted for this branch.
			Logger.error("wuc", "PyrNm:"+SessionStore.getSessionValue("customerNameCN"));
			Logger.error("wuc", "PyrAcctNb:"+SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo"));
			Logger.error("wuc", "PyeIbsNb:"+(String) SessionStore.transferInfo.get("unionBankNo"));
			Logger.error("wuc", "PyeAcctNb:"+fromIntent.getStringExtra("recAccount"));
			Logger.error("wuc", "PyeNm:"+fromIntent.getStringExtra("recAccountName"));
			Logger.error("wuc", "TranAmt:"+AmountFormatter.normalizeAmount(fromIntent.getStringExtra("payAmount")));
			Logger.error("wuc", "BusiClsCd:"+fromIntent.getStringExtra("payUseCode"));
			Logger.error("wuc", "recAccBankName:"+(String) SessionStore.transferInfo.get("bankName"));
			Logger.error("wuc", "payRem:"+fromIntent.getStringExtra("payRem"));
		}
		// Runs once after whichever branch called post, so both endpoints share the same response
		// handler.
		request.execute(new InquirySubmitResponseCallback(this));		
	}
	
	
}
