package com.bridetor.nxybank.app.life.water;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

/**
 * Marks the payment number input as focused by switching numIcon between the input_focus and
 * input_normal backgrounds; only hasFocus is read, so whichever view this listens to drives
 * numIcon.
 */
class WaterChargeMainFocusListener implements View.OnFocusChangeListener {

    final WaterChargeMainActivity activity;

    WaterChargeMainFocusListener(WaterChargeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            activity.numIcon.setBackgroundResource((DrawableIds.input_focus));

        } else {
            activity.numIcon.setBackgroundResource((DrawableIds.input_normal));
        }

    }
}
