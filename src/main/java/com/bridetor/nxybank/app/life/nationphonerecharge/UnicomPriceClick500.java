/*
 * Requests the price of a 500.00 top-up with companyName "002" from iosQueryPrice.do on each tap.
 * A UnicomPriceCallback500 bound to this listener receives the reply and reads the activity
 * through its field.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class UnicomPriceClick500 implements View.OnClickListener{
	
	final NationPhoneRechargeMainActivity activity;
	
	UnicomPriceClick500(NationPhoneRechargeMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("companyName","002"));
		params.add(new BasicNameValuePair("limit","500.00"));
		// A fresh request per tap means the callback handled last decides the displayed price.
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.post(activity, "iosQueryPrice.do", params);
		httpRequest.setCallback(new UnicomPriceCallback500(this));
		
	}
	
}
