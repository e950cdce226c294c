/*
 * Handles the order-confirmation reply for the amount step. A parsed reply has fourteen string
 * values copied into fields of the amount activity. Those fields, plus the saved intent's
 * "payAmount" extra, fill the bundle that opens the submit screen. A null reply or a parse error
 * leaves the user on the current screen.
 */
package com.bridetor.nxybank.app.life.fixphone;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class ThirPayCallback implements JsonCallback {

    final ThirClickListener thirClick;
    /**
     * The intent that opened the amount screen, kept so its "payAmount" extra can be read when the
     * bundle is built.
     */
    private final Intent intent;

    ThirPayCallback(ThirClickListener click, Intent intent) {
        this.thirClick = click;
        this.intent=intent;
    }

    @Override
    public void onResult(JSONObject responseJSON) {
        System.out.println("缴费确认1======="+responseJSON);
        if (responseJSON != null) {
            System.out.println("缴费确认2*******"+responseJSON);
            // getString throws on any missing key, which skips the remaining copies. Fields set
            // before that key keep their new values even though navigation is then stopped.
            try {
            	thirClick.thirActivity.platForm=responseJSON.getString("payAmount");
            	thirClick.thirActivity.cityCode=responseJSON.getString("payAccount");
            	thirClick.thirActivity.flag =responseJSON.getString("customerName");
            	thirClick.thirActivity.feeFlag=responseJSON.getString("taxPayNm");
            	thirClick.thirActivity.chargeItem=responseJSON.getString("companyName");
            	thirClick.thirActivity.queryNum=responseJSON.getString("currencyType");
            	thirClick.thirActivity.payerAmount=responseJSON.getString("balance");
            	thirClick.thirActivity.payerName=responseJSON.getString("balanceshow");
            	thirClick.thirActivity.payerExtra=responseJSON.getString("payAmountshow");
            	thirClick.thirActivity.payerCode=responseJSON.getString("chargeItemName");
            	thirClick.thirActivity.payerNote=responseJSON.getString("cityCode");
            	thirClick.thirActivity.payerRegion=responseJSON.getString("chargeItem");
            	thirClick.thirActivity.payerFlag=responseJSON.getString("platForm");
            	thirClick.thirActivity.payerBranch =responseJSON.getString("feeFlag");
			} catch (JSONException e) {
				e.printStackTrace();
				ToastHelper.showSuccess(thirClick.thirActivity,
                        "后台数据解析，请联系服务器客服！");
				return;
			}
        } else {
            // A null reply (refused; HttpRequest has told why) stays on this screen.
            return;
        }
        // Navigation runs only after the reply has been parsed; a parse error stays on this screen.
        Bundle bundle = new Bundle();
        // Each value goes back out under its reply key. For example, the reply's "payAccount" was
        // stored in cityCode above and is read from cityCode here, so the bundle key follows the
        // reply key, not the field's name.
        bundle.putString("payAccount", thirClick.thirActivity.cityCode);
        bundle.putString("currencyType", thirClick.thirActivity.queryNum);
        bundle.putString("customerName", thirClick.thirActivity.flag);
        bundle.putString("taxPayNm", thirClick.thirActivity.feeFlag);
        bundle.putString("companyName", thirClick.thirActivity.chargeItem);
        bundle.putString("payAmountshow", thirClick.thirActivity.payerExtra);
        // payAmount is taken from the saved intent, not from the reply.
        bundle.putString("payAmount", intent.getStringExtra("payAmount"));
        bundle.putString("platForm", thirClick.thirActivity.payerFlag);
        bundle.putString("chargeItem", thirClick.thirActivity.payerRegion);
        // price is the bill's amount, the one paid. It is stored under the key "price", which is
        // the key SubmitPayCallback reads from its activity's intent.
        bundle.putString("price", intent.getStringExtra("payAmount"));
        // Every key in this bundle is one that SubmitClickListener reads from the submit screen's
        // intent when it builds the payment request.
        ActivityNavigator.startActivity(thirClick.thirActivity, FixPhoneSubmitActivity.class, bundle);
    }
}
