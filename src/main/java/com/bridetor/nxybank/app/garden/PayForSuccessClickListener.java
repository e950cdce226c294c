/*
 * Routes PayForSuccessActivity's buttons. view_order forwards the order_nbr extra the screen was
 * started with to DeferredSuccessActivity, and return_home starts MainActivity.
 */
package com.bridetor.nxybank.app.garden;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.ActivityNavigator;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.app.MainActivity;

public class PayForSuccessClickListener implements View.OnClickListener {
    public PayForSuccessClickListener(PayForSuccessActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==ViewIds.view_order){
            Intent intent = activity.getIntent();
            Bundle bundle = new Bundle();
            // Only order_nbr is forwarded; if the starting Intent lacks it, getStringExtra gives
            // null and null is stored.
            bundle.putString("order_nbr", intent.getStringExtra("order_nbr"));
            ActivityNavigator.start(activity, DeferredSuccessActivity.class,  bundle);
        }else if (v.getId()==ViewIds.return_home){
            ActivityNavigator.start(activity, MainActivity.class);
        }
    }
    final PayForSuccessActivity activity;
}
