/*
 * Caches one account row's icon, balance and type-name views so recycled rows skip findViewById.
 */
package com.bridetor.nxybank.app.accoutinquiry.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class AccountViewHolder {

    ImageView icon;

    TextView money;

    TextView date;

    final AccountAdapter adapter;

    AccountViewHolder(AccountAdapter adapter) {
        this.adapter = adapter;
    }
}
