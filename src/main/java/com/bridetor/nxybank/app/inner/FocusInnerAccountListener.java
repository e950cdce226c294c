/*
 * Switches payRemLine between the focused and normal input drawables as the watched view gains or
 * loses focus, so the line's background shows whether that field is active.
 */
package com.bridetor.nxybank.app.inner;

import android.view.View;

import com.bridetor.nxybank.DrawableIds;

class FocusInnerAccountListener implements android.view.View.OnFocusChangeListener {
  final InnerTransferActivity activity;

  FocusInnerAccountListener(InnerTransferActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      this.activity.payRemLine.setBackgroundResource(DrawableIds.input_focus);
    } else {
      this.activity.payRemLine.setBackgroundResource(DrawableIds.input_normal);
    }
  }
}
