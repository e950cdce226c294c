/*
 * Confirms payment on PaymentDetailActivity. It fills a Bundle from the activity's starting
 * Intent, the payable amount text, the selected account number and that account's SessionStore
 * record. It then compares the shown available balance with the payable amount and opens
 * GardenSubmitActivity only when the balance covers it.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.session.SessionStore;
import com.common.base.ActivityNavigator;
import com.common.base.AmountFormatter;
import com.common.base.DateUtil;
import com.common.view.ToastHelper;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.Map;

class PaymentSubmitClickListener implements View.OnClickListener {

    PaymentSubmitClickListener(PaymentDetailActivity paymentdetailactivity, Intent intent1)
    {
        activity = paymentdetailactivity;
        intent = intent1;
    }

    @Override
    public void onClick(View view)
    {

        System.out.println(("xxxxxxxxxxxxxxxxxxxxx" + activity.selectedAccountNo));

        Bundle bundle = new Bundle();
        // ticket_price is the amount MoneyUtils.extractAmount takes from the payable label as
        // displayed.
        bundle.putString("ticket_price",MoneyUtils.extractAmount(activity.amountPayableText.getText().toString()));

        bundle.putString("order_contacts",intent.getStringExtra("name"));
        bundle.putString("contacts_tel",intent.getStringExtra("tel"));
        bundle.putString("package_num",intent.getStringExtra("package_num"));
        bundle.putString("payAccount",activity.selectedAccountNo);
        // A Bundle keeps the last value put for a key, so the raw use_date put further down
        // replaces this formatted one.
        bundle.putString("use_date",DateUtil.formatDate(intent.getStringExtra("use_date")));

        // registMedium always comes from the first account, while currencyType, customerName and
        // accountOpenBank come from the account at selectedAccountIndex.
        bundle.putString("registMedium",(String)((Map)SessionStore.accounts.get(0)).get("registMedium"));
        bundle.putString("currencyType",(String)((Map)SessionStore.accounts.get(activity.selectedAccountIndex)).get("currencyType"));
        bundle.putString("customerName",(String)((Map)SessionStore.accounts.get(activity.selectedAccountIndex)).get("accountName"));
        bundle.putString("accountOpenBank",(String)((Map)SessionStore.accounts.get(activity.selectedAccountIndex)).get("openBranch"));

        bundle.putString("order_contacts",intent.getStringExtra("name"));
        bundle.putString("use_date",intent.getStringExtra("use_date"));
        // order_amount and package_price go through MoneyUtils.toFen, unlike ticket_price above.
        bundle.putString("order_amount", MoneyUtils.toFen(MoneyUtils.extractAmount(activity.amountPayableText.getText().toString())));
        bundle.putString("package_price", MoneyUtils.toFen(intent.getStringExtra("ticket_price_one")));

        // An empty or "无" balance label means no usable balance is shown, so the user must pick
        // the card again before any comparison.
        if(activity.availableBalanceText.getText() == null | activity.availableBalanceText.getText().equals("") | activity.availableBalanceText.getText().equals("无")){
            ToastHelper.showSuccess(activity, "请重新选择卡号！");
            return;
        }
        // The label is cast to String, passed through AmountFormatter.stripSymbols, then
        // normalizeAmount drops dots and applies MoneyUtils.toYuan.
        String a= AmountFormatter.stripSymbols((String) activity.availableBalanceText.getText());
        String k=PaymentDetailActivity.normalizeAmount(a);
        // Double.parseDouble throws NumberFormatException on unparsable text and
        // NullPointerException if normalizeAmount returned null.
        Double l=Double.parseDouble(k);
        Double l1=Double.parseDouble(MoneyUtils.extractAmount(activity.amountPayableText.getText().toString()));
        Logger.error("qgy","l==="+k);
        Logger.error("qgy","l1==="+l);
        Logger.error("qgy","l2==="+l1);
        Logger.error("qgy","l2-l1===" + (l1-l));
        String b = "0.0";
        // A difference of exactly 0 passes, so equal amounts are allowed. For example, balance 50
        // and payable 80 gives -30, which is below 0.0 and shows the toast.
        if(l-l1<Double.parseDouble(b))
            {
                ToastHelper.showSuccess(activity, "支付金额大于可用余额！");
            }
        else
            {
                ActivityNavigator.start(activity, GardenSubmitActivity.class, bundle);
            }
    }

    final PaymentDetailActivity activity;
    private final Intent intent;
}
