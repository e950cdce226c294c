/*
 * Each activity field takes a reply key of another name, and the bundle puts it back under that
 * key's name. So the reply's customerName ends up as the customerName param via taxPayNm, and
 * likewise for taxPayNm, companyName, currencyType, payAmountshow and chargeItem. payAccount,
 * payAmount, platForm and price come from the submit-time intent and extras instead. Fields such
 * as platForm, contractNo, registMedium and balance are set on the activity but not bundled.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * Handles the confirmation reply. It re-enables the button, copies reply fields onto the activity,
 * and then opens WaterChargeOkActivity.
 */
class WaterChargeThirResponseCallback implements JsonCallback {
    final WaterChargeThirSubmitListener submitListener;
    private final Intent intent;
    /**
     * The submit-time extras; payAmount and platForm are read from here rather than from the
     * reply.
     */
    private final Bundle extras;

    WaterChargeThirResponseCallback(WaterChargeThirSubmitListener submitListener, Intent intent, Bundle extras) {
        this.submitListener = submitListener;
        this.intent = intent;
        this.extras = extras;
    }

    @Override
    public void onResponse(JSONObject json) {
        // Re-enabled before any check, so the button works again after every reply, null or
        // unparsable included.
        submitListener.activity.nextButton.setEnabled(true);
        Logger.error("qgy", "缴费确认" + json);
        // A null reply (refused; HttpRequest has told why) stays on this screen.
        if (json != null) {
            try {
                submitListener.activity.accountNo = json.getString("payAccount");
                // An empty feeFlag blanks customerName, and any other value leaves it unchanged; a
                // missing feeFlag throws like any other absent key.
                if (TextUtils.isEmpty(json.getString("feeFlag"))) {
                    submitListener.activity.customerName = "";
                }
                submitListener.activity.taxPayNm = json.getString("customerName");
                submitListener.activity.companyName = json.getString("taxPayNm");
                submitListener.activity.payAmount = json.getString("companyName");
                submitListener.activity.chargeItem = json.getString("currencyType");
                submitListener.activity.platForm = json.getString("balanceshow");
                submitListener.activity.currencyType = json.getString("payAmountshow");

                submitListener.activity.contractNo = json.getString("chargeItemName");
                submitListener.activity.registMedium = json.getString("cityCode");
                submitListener.activity.cityCode = json.getString("chargeItem");
                submitListener.activity.balance = json.getString("platForm");
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.showError(submitListener.activity, "后台数据解析，请联系服务器客服！");
                // Returns before navigating; activity fields assigned before the failing key keep
                // their new values.
                return;
            }
        } else {
            return;
        }

        Bundle params = new Bundle();
        // accountNo is read from the submit intent, while the reply's payAccount only lands in
        // activity.accountNo.
        params.putString("payAccount", intent.getStringExtra("accountNo"));
        params.putString("currencyType", submitListener.activity.chargeItem);
        params.putString("customerName", submitListener.activity.taxPayNm);
        params.putString("taxPayNm", submitListener.activity.companyName);
        params.putString("companyName", submitListener.activity.payAmount);
        params.putString("payAmountshow", submitListener.activity.currencyType);
        params.putString("payAmount", extras.getString("payAmount"));
        params.putString("platForm", extras.getString("platForm"));
        params.putString("chargeItem", submitListener.activity.cityCode);
        // price is the bill's amount, the one paid.
        params.putString("price", extras.getString("payAmount"));
        Logger.error("qgy", "chargeItem==" + submitListener.activity.cityCode);
        ActivityNavigator.start(submitListener.activity,
                           WaterChargeOkActivity.class, params);
    }
}
