/*
 * Validates the amount typed on the amount screen, then builds the order parameters and posts them
 * to the go-submit endpoint. The parameters come almost entirely from the intent extras that
 * opened the screen and from the session's current account. ThirPayCallback receives this listener
 * and the same intent. That lets it write reply values back into the activity and read the extras
 * again for the next screen.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.content.Intent;
import android.view.View;

import com.common.base.HttpRequest;
import com.common.base.InputValidator;
import com.common.session.SessionStore;
import com.common.view.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Handles the amount step. It checks the amount shown, then posts the order for confirmation,
 * using extras passed in from the previous screen.
 */
class ThirClickListener implements View.OnClickListener {

    /**
     * Shared with ThirPayCallback, which writes the reply's values into this activity's fields.
     */
    final FixPhoneThirActivity thirActivity;

    ThirClickListener(FixPhoneThirActivity activity) {
        thirActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty field only shows a toast and leaves the input as it is.
        if ("".equals(thirActivity.payAmountInput.getText().toString())) {
            ToastHelper.showSuccess(thirActivity, "请输入缴费金额！");
        } else if (!InputValidator.validate(thirActivity,
                thirActivity.payAmountInput, 5)) {
            thirActivity.payAmountInput.setText("");
        }else{
        	Intent intent=thirActivity.getIntent();
        	List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair ("cityCode", intent.getStringExtra("cityCode")));    //城市编码
			params.add(new BasicNameValuePair ("cityName",""));
			params.add(new BasicNameValuePair ("payAccount",intent.getStringExtra("payAccount")));
			params.add(new BasicNameValuePair ("taxPayNm",intent.getStringExtra("taxPayNm")));
			params.add(new BasicNameValuePair ("contractNo",intent.getStringExtra("contractNo")));
			params.add(new BasicNameValuePair ("customerName",intent.getStringExtra("customerName")));
			// The payAmount param is the "payAmount1" extra, while payAmountshow further down is
			// the "payAmount" extra, so the two come from different keys.
			params.add(new BasicNameValuePair ("payAmount",intent.getStringExtra("payAmount1")));
			params.add(new BasicNameValuePair ("balance",intent.getStringExtra("balance")));
			params.add(new BasicNameValuePair ("currencyType",intent.getStringExtra("currencyType")));
			params.add(new BasicNameValuePair ("cashFlag","2"));
			params.add(new BasicNameValuePair ("registMedium",intent.getStringExtra("registMedium")));    //上个界面传过来
			// Same precondition as the submit step: the current account must map to a Map in
			// accountInfos, or the cast or the lookup throws before anything is sent.
			params.add(new BasicNameValuePair ("accountOpenBankName",(String) ((Map) SessionStore.accountInfos.get(SessionStore.currentAccount)).get("branchName")));
			params.add(new BasicNameValuePair ("accountOpenBank",(String) ((Map) SessionStore.accountInfos.get(SessionStore.currentAccount)).get("openBranch")));
			
			params.add(new BasicNameValuePair ("companyName",intent.getStringExtra("companyName")));    //上个界面传过来
			params.add(new BasicNameValuePair ("platForm",intent.getStringExtra("platForm")));    //上个界面传过来
			params.add(new BasicNameValuePair ("chargeItemName","通讯费"));
			params.add(new BasicNameValuePair ("chargeItem",intent.getStringExtra("chargeItem")));  //上个界面传过来
			
			params.add(new BasicNameValuePair ("businessCode","006203"));
			params.add(new BasicNameValuePair ("feeFlag",intent.getStringExtra("feeFlag")));
			// The parameter key is czFlag, but its value is the "flag" extra.
			params.add(new BasicNameValuePair ("czFlag",intent.getStringExtra("flag")));
			params.add(new BasicNameValuePair ("backup1",""));
			params.add(new BasicNameValuePair ("backup2",""));
			params.add(new BasicNameValuePair ("backup3",""));
			params.add(new BasicNameValuePair ("backup4",""));
			params.add(new BasicNameValuePair ("companyId",""));
			params.add(new BasicNameValuePair ("payMouth",""));
			params.add(new BasicNameValuePair ("payAmountshow",intent.getStringExtra("payAmount")));
			params.add(new BasicNameValuePair ("balanceshow","0.00"));
        	// The shown amount is not among the params. ThirPayCallback passes the "payAmount"
        	// extra on as price.
        	HttpRequest request = new HttpRequest();
        	request.send(thirActivity, "006203_iosPayInfo_goSub.do", params);
        	// The intent goes to the callback so it can read "payAmount" again when it builds the
        	// next screen's bundle.
        	request.setCallback(new ThirPayCallback(this,intent));
        }
    }
}
