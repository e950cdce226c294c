/*
 * Reacts to a pick in PaymentDetailActivity's account spinner. It stores the chosen account number
 * and index on the activity and in SessionStore, then posts an account query.
 * SpinnerAccountQueryCallback handles the reply and refreshes the shown available balance.
 */
package com.bridetor.nxybank.app.garden;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;
import com.common.session.SessionStore;

class AccountSpinnerItemClickListener implements IndexSelectListener {
    AccountSpinnerItemClickListener(PaymentDetailActivity paymentdetailactivity)
    {
        activity = paymentdetailactivity;
    }

    @Override
    public void onIndexSelected(int i)
    {

        // The index i is used for both accountNoList and SessionStore.selectedAccount, which holds
        // only while loadAccounts builds the spinner list in the same order as
        // SessionStore.accounts.
        activity.selectedAccountNo=activity.accountNoList.get(i).toString();
        activity.selectedAccountIndex=SessionStore.selectedAccount=i;
        System.out.println("获取账户号accountNo为: " + activity.accountNoList.get(i).toString());
        //刷新可用余额
        List params1 = new ArrayList();
        params1.add(new BasicNameValuePair("accountNo", activity.selectedAccountNo));

        HttpRequest request2 = new HttpRequest();
        request2.post(activity, "iosAccountQuery.do", params1);
        request2.setCallback(new SpinnerAccountQueryCallback(this));
    }

    final PaymentDetailActivity activity;
}
