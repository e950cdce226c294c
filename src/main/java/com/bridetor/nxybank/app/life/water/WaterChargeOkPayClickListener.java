/*
 * Submits the water payment after local checks. A tap passes only when the password is non-empty,
 * the trimmed SMS code is non-empty, getOutput3 on the password field lies in 6–12, and the
 * session security value matches the required string; otherwise one toast explains the first
 * failure. A passing tap disables confirmButton and posts a form to 006203_iosPayInfo_Sub.do,
 * built from the opening intent's extras, the selected session account and fixed codes.
 * WaterChargePayConfirmCallback receives this listener.
 */
package com.bridetor.nxybank.app.life.water;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.common.session.SessionStore;
import com.common.base.HttpRequest;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

/**
 * 水费缴费确认
 * 
 */
class WaterChargeOkPayClickListener implements View.OnClickListener {

    final WaterChargeOkActivity activity;

    WaterChargeOkPayClickListener(WaterChargeOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 交易密码
        if ("".equals(activity.passwordEdit.getText().toString())) {
            // 交易密码不能为空
            activity.passwordEdit.requestFocus();
            // The password text is tested untrimmed, so spaces alone pass here and are left to the
            // getOutput3 range check.
            ToastHelper.showError(activity, "请输入交易密码！");
        }
        // 短信验证码
        else if (activity.phoneCodeEdit.getText().toString().trim().equals("")) {
            // A code of only spaces counts as empty, since the code is sent after trim.
            ToastHelper.showError(activity, "请输入验证码！");
        }
        // 交易密码
        else if (activity.passwordEdit.getOutput3() < 6 ||
                activity.passwordEdit.getOutput3() > 12) {
            // 交易密码位数错误
            ToastHelper.showError(activity, "请输入6-12位密码");
        } else {
            // Any security value other than this exact string, null included, blocks the payment
            // with a toast and sends nothing.
            if (!"0010000000".equals(SessionStore
                    .get("security"))) {
                ToastHelper
                        .showError(
                                activity,
                                " 您的账户不支持短信验证，无法进行交易!");
            } else {
                // Disabled before posting so further taps cannot send a second payment; nothing in
                // this method enables it again.
                activity.confirmButton.setEnabled(false);
                // Most values below are extras of this intent, and getStringExtra returns null for
                // any that is absent.
                final Intent intent = activity.getIntent();
                HttpRequest request = new HttpRequest();
                List<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
                values.add(new BasicNameValuePair("businessCode", "006601"));// 业务代码

                values.add(new BasicNameValuePair("payAccount", intent
                        .getStringExtra("payAccount")));// 交易账户

                values.add(new BasicNameValuePair("currencyType", intent
                        .getStringExtra("currencyType")));// 币种

                // cashFlag is always 2 here, as in WaterChargeThirSubmitListener.
                values.add(new BasicNameValuePair("cashFlag", "2"));// 现转标志

                values.add(new BasicNameValuePair("customerName", intent
                        .getStringExtra("customerName")));// 户主名

                // The branch number and name come from the Map at SessionStore.selectedIndex in
                // accountList, so that index must be valid.
                values.add(new BasicNameValuePair("accountOpenBank",
                                                  (String) ((Map<?, ?>) SessionStore.accountList
                                                          .get(SessionStore.selectedIndex))
                        .get("openBranch")));// 户主开户行行号

                values.add(new BasicNameValuePair(
                        "accountOpenBankName", (String) ((Map<?, ?>) SessionStore.accountList
                                .get(SessionStore.selectedIndex)).get("branchName")));// 户主开户行行名

                // companyId and the later chargeItem pair both carry the chargeItem extra.
                values.add(new BasicNameValuePair("companyId", intent
                        .getStringExtra("chargeItem")));// 收费项目编号

                values.add(new BasicNameValuePair("taxPayNm", intent
                        .getStringExtra("taxPayNm")));

                values.add(new BasicNameValuePair("companyName", intent
                        .getStringExtra("companyName")));// 公共事业单位名

                // The item name is fixed to 水费 for every payment sent from this listener.
                values.add(new BasicNameValuePair("chargeItemName", "水费"));// 收费项目名

                values.add(new BasicNameValuePair("payAmountshow", intent
                        .getStringExtra("payAmountshow")));// 预缴金额

                // Amount times 100, rounded to whole cents, sent as a double string; for example,
                // "12.5" becomes "1250.0".
                // A null or non-numeric extra throws before the post.
                values.add(new BasicNameValuePair("payAmount", ""
                        + (double) Math.round(Double.parseDouble(intent
                                .getStringExtra("payAmount")) * 100)));// 预缴金额分

                values.add(new BasicNameValuePair("platForm", intent
                        .getStringExtra("platForm")));// 缴费平台

                values.add(new BasicNameValuePair("dynamicPass1",
                                                  activity.phoneCodeEdit.getText()
                                                          .toString().trim()));// 动态码

                // The value sent is getOutput1, while getOutput3 was used for the 6–12 check
                // above.
                values.add(new BasicNameValuePair("confirmCode",
                                                  activity.passwordEdit.getOutput1()));// 交易密码

                values.add(new BasicNameValuePair("chargeItem", intent
                        .getStringExtra("chargeItem")));// 缴费项目

                Logger.error("wuc", "chargeItem****" + intent.getStringExtra("chargeItem"));
                request.post(activity, "006203_iosPayInfo_Sub.do", values);
                request.setCallback(new WaterChargePayConfirmCallback(this));
            }
        }
    }
}
