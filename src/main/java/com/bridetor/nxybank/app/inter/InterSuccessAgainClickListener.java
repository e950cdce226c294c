/*
 * Handles the "again" button on the success screen by navigating to InterActivity through
 * ActivityNavigator.goTo, which is passed the value 4.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;

import com.common.base.ActivityNavigator;

class InterSuccessAgainClickListener
   implements View.OnClickListener
 {
  final InterSuccessActivity activity;

  InterSuccessAgainClickListener(InterSuccessActivity activity)
  {
   this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    ActivityNavigator.goTo(activity, InterActivity.class, 4);
 }
 }
