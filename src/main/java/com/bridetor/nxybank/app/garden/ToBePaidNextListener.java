/*
 * Moves from the to-be-paid form to the payment detail screen, copying the use date, ticket count,
 * name, phone and total price text into a Bundle as they read at the moment of the click.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;

class ToBePaidNextListener implements View.OnClickListener {
    private final ToBePaidActivity activity;
    private final Intent intent;

    ToBePaidNextListener(ToBePaidActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("use_date", activity.useDateText.getText().toString());
        bundle.putString("package_num", activity.packageNumText.getText().toString());
        bundle.putString("name", activity.nameText.getText().toString());
        bundle.putString("tel", activity.telText.getText().toString());
        bundle.putString("ticket_price", activity.ticketPriceText.getText().toString());
        // The single-ticket price is not on the form; it is forwarded from the Intent handed in at
        // construction.
        bundle.putString("ticket_price_one", intent.getStringExtra("ticket_price_one"));
        ActivityNavigator.startActivity(activity, PaymentDetailActivity.class, bundle);
    }
}
