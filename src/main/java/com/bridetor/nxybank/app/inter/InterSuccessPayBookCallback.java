/*
 * Receives the reply to the pay-book save request. onResult ignores the response, so the result
 * never changes the success screen.
 */
package com.bridetor.nxybank.app.inter;

import org.json.JSONObject;

import com.common.base.JsonCallback;

 class InterSuccessPayBookCallback
   implements JsonCallback
 {
  final InterSuccessActivity activity;

  InterSuccessPayBookCallback(InterSuccessActivity activity)
  {
   this.activity = activity;
  }

  @Override
  public void onResult(JSONObject res)
  {
  }
 }
