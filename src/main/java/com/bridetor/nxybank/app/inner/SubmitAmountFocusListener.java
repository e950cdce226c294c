/*
 * Toggles confirmCodeLine between the focused and normal input drawables as the watched view gains
 * or loses focus. It changes no other view on the submit screen.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class SubmitAmountFocusListener implements android.view.View.OnFocusChangeListener {
  final InnerTransferSubmitActivity activity;

  SubmitAmountFocusListener(InnerTransferSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus)
      this.activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_focus);
    else
      this.activity.confirmCodeLine.setBackgroundResource(DrawableIds.input_normal);
  }
}
