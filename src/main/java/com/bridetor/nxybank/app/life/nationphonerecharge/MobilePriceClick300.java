/*
 * Fetches the price for a 300.00 top-up when tapped. It posts companyName "001" and limit "300.00"
 * to iosQueryPrice.do and passes the reply to a MobilePriceCallback300 bound to this listener.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class MobilePriceClick300 implements View.OnClickListener{
	
	final NationPhoneRechargeMainActivity activity;
	MobilePriceClick300(NationPhoneRechargeMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("companyName","001"));
		params.add(new BasicNameValuePair("limit","300.00"));
		// Each tap builds its own HttpRequest, and every callback writes the same activity.price,
		// so the response handled last sets the shown amount.
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.post(activity, "iosQueryPrice.do", params);
		httpRequest.setCallback(new MobilePriceCallback300(this));
		
	}
	
	
}
