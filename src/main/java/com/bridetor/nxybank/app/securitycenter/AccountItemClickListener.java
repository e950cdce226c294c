/*
 * Opens the alias editing screen for a tapped account row, passing that account's number and
 * current alias, both read from the activity's account list that the callback holds.
 */
package com.bridetor.nxybank.app.securitycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.common.base.ActivityNavigator;

import java.util.Map;

class AccountItemClickListener implements
        AdapterView.OnItemClickListener {
    final AccountListCallback listCallback;

    AccountItemClickListener(AccountListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List row p is read from accountList index p - 1, so tapping row 1 opens the first
        // account.
        Bundle bundle = new Bundle();
        bundle.putString(
                "accountNo",
                (String) ((Map) listCallback.activity.accountList.get(position - 1)).get("accountNo"));
        bundle.putString("accountAlias",
                (String) ((Map) listCallback.activity.accountList.get(position - 1)).get("accountAlias"));
        ActivityNavigator.start(listCallback.activity,
                SecurityAliasActivity.class, bundle);
    }
}
