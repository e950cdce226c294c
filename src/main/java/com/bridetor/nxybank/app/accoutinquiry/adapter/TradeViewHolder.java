/*
 * Holds the five child views of one transaction row, found once at inflation and reused when the
 * row is recycled.
 */
package com.bridetor.nxybank.app.accoutinquiry.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class TradeViewHolder {

    ImageView icon;

    TextView money;

    TextView date;

    TextView noteMsg;

    TextView balance;

    final TradeAdapter adapter;

    TradeViewHolder(TradeAdapter adapter) {
        this.adapter = adapter;
    }
}
