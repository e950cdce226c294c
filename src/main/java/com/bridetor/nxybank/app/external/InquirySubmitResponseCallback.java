/*
 * Turns the first-step response into the bundle for ExternalTransferSubmitActivity. It repeats the
 * recBankType branch used when the request was built, mixing values from the inquiry activity's
 * intent, the current session entry and the response. recBankType and phoneNo are added in both
 * branches so the next screen can pick its own branch. A null response does nothing, and a missing
 * response key stops navigation with a toast.
 */
package com.bridetor.nxybank.app.external;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 *转账第一步页面响应 
 */
class InquirySubmitResponseCallback implements JsonCallback {
	
	final InquirySubmitClickListener parent;

	InquirySubmitResponseCallback(InquirySubmitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(null!=response){
			Logger.error("qgy", "iosInterTransferSubmit:"+response);
			try {
				Bundle bundle = new Bundle();
				Intent intent = parent.activity.getIntent();
				// Under "3" the fee comes from the server response. The bundle also carries every
				// field that SubmitConfirmClickListener later resends to
				// iosExternalTransferConfrim.do.
				if ("3".equals(intent.getStringExtra("recBankType"))) {
					bundle.putString("payAmount", intent.getStringExtra("payAmount"));
					bundle.putString("recAccount", intent.getStringExtra("recAccount"));
					bundle.putString("recAccountName", intent.getStringExtra("recAccountName"));
					bundle.putString("recAccountOpenBank", intent.getStringExtra("recAccountOpenBank"));
					bundle.putString("unionBankNo", intent.getStringExtra("unionBankNo"));
					bundle.putString("payAccount", SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo"));
					bundle.putString("urgentFlag", intent.getStringExtra("urgentFlag"));
					bundle.putString("channelFlag","4");
					bundle.putString("customerName", SessionStore.getSessionValue("customerNameCN"));
					bundle.putString("accountOpenBankName", SessionStore.sessions.get(SessionStore.currentIndex).get("branchName"));
					bundle.putString("accountOpenBank", SessionStore.sessions.get(SessionStore.currentIndex).get("openBranch"));
					bundle.putString("payRem", intent.getStringExtra("payRem"));
					bundle.putString("payUse", intent.getStringExtra("payUse"));// 用途
					bundle.putString("chargeFee", response.getString("chargeFee"));// 手续费
					// challenge is read in both branches. If it is absent, getString throws and
					// the submit screen is not opened.
					bundle.putString("challenge",response.getString("challenge"));//随机因子
				}else{
					bundle.putString("recAccountName", intent.getStringExtra("recAccountName"));//第二步传参收款人名称
					bundle.putString("recAccount", intent.getStringExtra("recAccount"));//第二步传参收款人账号
					bundle.putString("payAmount", intent.getStringExtra("payAmount"));//第二步传参交易金额			
					bundle.putString("bankName", (String) SessionStore.transferInfo.get("bankName"));//第二步传参收款行名称
					bundle.putString("payAccount", SessionStore.sessions.get(SessionStore.currentIndex).get("accountNo"));
					bundle.putString("challenge",response.getString("challenge"));//随机因子
					// In this branch the fee is the chargeFee extra from the previous step, not a
					// response value.
					bundle.putString("chargeFee",intent.getStringExtra("chargeFee"));//第二步传参手续费：上一步传过来的
					Logger.error("wuc", "下一步页面chargeFee："+intent.getStringExtra("chargeFee"));
				}
				// recBankType is passed on so the submit step chooses the same endpoint family as
				// this step.
				bundle.putString("recBankType", intent.getStringExtra("recBankType"));
				bundle.putString("phoneNo", parent.activity.phoneNo);
				Logger.error("qgy", "phoneNo"+parent.activity.phoneNo);			
				ActivityNavigator.openActivity(parent.activity, ExternalTransferSubmitActivity.class, bundle);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(parent.activity, "后台数据解析，请联系服务器客服！");
			}
		}
	}
	
	
}
