/*
 * Toggles dynamicPassLine between the focused and normal input drawables as the watched view gains
 * or loses focus, so that line shows whether its field is active.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class SubmitFocusListener implements android.view.View.OnFocusChangeListener {
  final InnerTransferSubmitActivity activity;

  SubmitFocusListener(InnerTransferSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus)
      this.activity.dynamicPassLine.setBackgroundResource(DrawableIds.input_focus);
    else
      this.activity.dynamicPassLine.setBackgroundResource(DrawableIds.input_normal);
  }
}
