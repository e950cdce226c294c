/*
 * Switches the confirmation-code underline between the focused and normal drawables as the watched
 * view gains or loses focus.
 */
package com.bridetor.nxybank.app.life.broadband;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class InputFocusChangeListener implements View.OnFocusChangeListener {

    final BroadBandOKActivity activity;

    InputFocusChangeListener(BroadBandOKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View arg0, boolean hasFocus) {
        // Both branches set a drawable, so the line always matches the latest focus state.
        if (hasFocus) {
            activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_focus);
        } else {
            activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_normal);
        }
    }
}
