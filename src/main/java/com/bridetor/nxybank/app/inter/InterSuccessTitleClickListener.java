/*
 * Title bar callback for the success screen. Any result string triggers ActivityNavigator.goBack,
 * the same as the hardware back key.
 */
package com.bridetor.nxybank.app.inter;

import com.common.base.ActivityNavigator;
import com.common.callback.StringCallback;

 class InterSuccessTitleClickListener
   implements StringCallback
 {
  final InterSuccessActivity activity;

  InterSuccessTitleClickListener(InterSuccessActivity activity)
  {
   this.activity = activity;
  }

  @Override
  public void onResult(String result)
  {
	  ActivityNavigator.goBack(activity);
  }
 }
