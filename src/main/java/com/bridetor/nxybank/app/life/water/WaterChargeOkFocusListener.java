/*
 * Highlights the confirmation code entry by switching confirmCodeLine between the input_focus and
 * input_normal backgrounds. Only the hasFocus flag is read, so the view passed in does not matter.
 */
package com.bridetor.nxybank.app.life.water;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class WaterChargeOkFocusListener implements View.OnFocusChangeListener {

    final WaterChargeOkActivity activity;

    WaterChargeOkFocusListener(WaterChargeOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            activity.confirmCodeLine
                    .setBackgroundResource((DrawableIds.input_focus));

        } else {
            activity.confirmCodeLine
                    .setBackgroundResource((DrawableIds.input_normal));
        }

    }
}
