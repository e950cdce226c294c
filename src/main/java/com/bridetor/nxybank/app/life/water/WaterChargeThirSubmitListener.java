/*
 * Handles the amount screen's submit. The trimmed amount must be non-empty and pass
 * InputValidator.validate; otherwise a toast shows or the field is cleared, and nothing is sent. A
 * passing tap disables nextButton, builds the 006203 payment form and posts it to
 * 006203_iosPayInfo_goSub.do. WaterChargeThirResponseCallback gets this listener, the intent and
 * its extras, and re-enables nextButton when the reply arrives.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 水费缴费
 */
class WaterChargeThirSubmitListener implements View.OnClickListener {

	final WaterChargeThirActivity activity;

	WaterChargeThirSubmitListener(WaterChargeThirActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String amount = activity.amountEdit.getText().toString().trim();
		// 金额为空
		if (TextUtils.isEmpty(amount)) {
			// Checked on the trimmed text, so an amount of only spaces counts as empty.
			ToastHelper.showError(activity, "请输入缴费金额！");
		} else if (!InputValidator.validate(activity, activity.amountEdit, 5)) {
			// A validation failure wipes the entered amount, leaves nextButton enabled and sends
			// nothing.
			activity.amountEdit.setText("");
		} else {
			// Disabled here; only the reply callback turns it back on.
			activity.nextButton.setEnabled(false);
			final Intent intentnext = activity.getIntent();
			// getExtras returns null for an intent without extras, so these extras must exist,
			// because every field below reads them.
			Bundle bundle = intentnext.getExtras();
			
			HttpRequest request = new HttpRequest();
			List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
			// Apart from the fixed values, every field comes from the incoming extras; the shown
			// amount itself is not sent. The bank name and bank number are read from accountList
			// at SessionStore.selectedIndex, so that index must be valid there.
			values.add(new BasicNameValuePair("cityCode", bundle
					.getString("cityCode")));
			// cityCode城市代码
			values.add(new BasicNameValuePair("payAccount", bundle.getString("accountNo")));
			// 交易账户
			values.add(new BasicNameValuePair("currencyType", bundle
					.getString("currencyType")));
			// 币种
			values.add(new BasicNameValuePair("payAmount", bundle
					.getString("payAmount")));
			// 预缴金额
			values.add(new BasicNameValuePair("cashFlag", "2"));
			// 现转标识
			values.add(new BasicNameValuePair("registMedium", bundle
					.getString("registMedium")));
			// 注册编号
			values.add(new BasicNameValuePair("customerName", bundle
					.getString("customerName")));
			// 户主名
			values.add(new BasicNameValuePair("accountOpenBankName",
					(String) ((Map<?, ?>) SessionStore.accountList.get(SessionStore.selectedIndex))
							.get("branchName")));
			// 户主开户行行名
			values.add(new BasicNameValuePair("accountOpenBank",
					(String) ((Map<?, ?>) SessionStore.accountList.get(SessionStore.selectedIndex))
							.get("openBranch")));
			// 户主开户行行号
			values.add(new BasicNameValuePair("taxPayNm", bundle
					.getString("taxPayNm")));
			values.add(new BasicNameValuePair("contractNo", bundle
					.getString("contractNo")));
			// 合同编号
			values.add(new BasicNameValuePair("companyId", ""));
			// 企业编号
			values.add(new BasicNameValuePair("companyName", bundle
					.getString("companyName")));
			// 公共事业名称
			values.add(new BasicNameValuePair("platForm", bundle
					.getString("platForm")));
			// 缴费平台
			values.add(new BasicNameValuePair("chargeItemName", "水费"));
			// 缴费项目名称
			values.add(new BasicNameValuePair("chargeItem", bundle
					.getString("chargeItem")));
			// 收入项目（CODE）
			values.add(new BasicNameValuePair("businessCode", "006203"));
			// 业务代码
			values.add(new BasicNameValuePair("feeFlag", bundle
					.getString("feeFlag")));
			// 手续费标志
			values.add(new BasicNameValuePair("czFlag", ""));
			// 充值标志
			values.add(new BasicNameValuePair("backup1", ""));
			// 保留域1
			values.add(new BasicNameValuePair("backup2", ""));
			// 保留域2
			values.add(new BasicNameValuePair("backup3", ""));
			// 保留域3
			values.add(new BasicNameValuePair("backup4", ""));
			// 保留域4
			values.add(new BasicNameValuePair("payAmountshow", "" + Float.parseFloat(bundle.getString("payAmount"))));
			// 预缴金额
			values.add(new BasicNameValuePair("balance", bundle
					.getString("balance")));
			// 余额
			values.add(new BasicNameValuePair("balanceshow", "0.00"));
			// payAmountshow above is the payAmount extra reparsed as a float, so "1250" goes out
			// as "1250.0". A null or non-numeric extra throws before anything is posted.
			values.add(new BasicNameValuePair("payMouth", ""));
			// 缴费月份
			Logger.error("wuc", "缴费平台platForm=====" + bundle
					.getString("platForm"));
			Logger.error("wuc", "手续费2=====" + bundle
					.getString("feeFlag"));
			// This log divides by 100, so payAmount "1250" logs 12.5 while the form keeps
			// "1250.0".
			Logger.error("wuc", "payAmountshow======" + Float.parseFloat(bundle.getString("payAmount"))/100);
			Logger.error("qgy", "params" + values.toString());
			request.post(activity, "006203_iosPayInfo_goSub.do", values);
			// Passing the same intent and bundle lets the reply handler bundle payAmount, platForm
			// and accountNo from what was submitted.
			request.setCallback(new WaterChargeThirResponseCallback(this, intentnext, bundle));
		}
	}
}
