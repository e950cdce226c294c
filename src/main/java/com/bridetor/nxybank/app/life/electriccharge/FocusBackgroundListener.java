/*
 * Swaps the background of the payment screen's confirmCodeLine between the focused and normal
 * input drawables as focus enters or leaves a view.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class FocusBackgroundListener implements View.OnFocusChangeListener {

    final ElectricChargePaymentActivity activity;

    FocusBackgroundListener(ElectricChargePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.confirmCodeLine
                    .setBackgroundResource(DrawableIds.input_focus);
        } else {
            activity.confirmCodeLine
                    .setBackgroundResource(DrawableIds.input_normal);
        }
    }

}
