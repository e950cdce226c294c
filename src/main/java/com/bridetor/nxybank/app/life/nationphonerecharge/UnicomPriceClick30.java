/*
 * A click handler for one face-value button: it sends a price query, and its callback writes the
 * price back onto the main activity.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Asks iosQueryPrice.do for the price of a 30.00 top-up under company code 002.
 * UnicomPriceCallback30 shows the result.
 */
class UnicomPriceClick30 implements View.OnClickListener{
	
	/**
	 * UnicomPriceCallback30 reaches the activity through this field to set price and priceText.
	 */
	final NationPhoneRechargeMainActivity activity;
	
	UnicomPriceClick30(NationPhoneRechargeMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("companyName","002"));
		params.add(new BasicNameValuePair("limit","30.00"));
		// A new request is built for each click.
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.post(activity, "iosQueryPrice.do", params);
		httpRequest.setCallback(new UnicomPriceCallback30(this));
		
		
	}
	
}
