/*
 * Switches the confirmation screen's input box between the input_focus and input_normal drawables
 * as the watched view gains and loses focus, so the box stands out only while it is being edited.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class InputFocusChangeListener implements View.OnFocusChangeListener {
    final NationPhoneRechargeThirdOkActivity activity;

    InputFocusChangeListener(NationPhoneRechargeThirdOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.inputBox.setBackgroundResource(DrawableIds.input_focus);
        } else {
            activity.inputBox.setBackgroundResource(DrawableIds.input_normal);
        }
    }
}
