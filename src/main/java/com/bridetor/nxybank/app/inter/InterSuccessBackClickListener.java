/*
 * Handles the back button on the success screen by calling ActivityNavigator.goBack on that
 * activity.
 */
package com.bridetor.nxybank.app.inter;

import android.view.View;

import com.common.base.ActivityNavigator;

 class InterSuccessBackClickListener
   implements View.OnClickListener
 {
  final InterSuccessActivity activity;

  InterSuccessBackClickListener(InterSuccessActivity activity)
  {
   this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
   ActivityNavigator.goBack(activity);
  }
 }
