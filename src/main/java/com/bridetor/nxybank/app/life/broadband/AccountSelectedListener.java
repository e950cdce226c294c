/*
 * Reacts to a pay-account choice by storing the index in SessionStore.currentAccount, taking the
 * activity's accountNo from accountNos, and sending iosAccountQuery.do for that account, whose
 * reply AccountQueryResultCallback handles.
 */
package com.bridetor.nxybank.app.life.broadband;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;
import com.common.session.SessionStore;

class AccountSelectedListener implements IndexSelectListener {

    final BroadBandSecondActivity activity;

    AccountSelectedListener(BroadBandSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        // -1, meaning nothing selected, falls back to the first account.
        if (i == -1) {
            i = 0;
        }
        // PayClickListener later uses this index into SessionStore.accountMap for the open-bank
        // fields.
        SessionStore.currentAccount = i;
        activity.accountNo = activity.accountNos.get(i).toString();

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("accountNo", activity.accountNo));
        System.out.println(activity.accountNo + "二进入是：" + activity.accountNo);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.request(activity, "iosAccountQuery.do", params);
        // The callback reaches the activity through this listener.
        httpRequest.setCallback(new AccountQueryResultCallback(AccountSelectedListener.this));
    }
}
