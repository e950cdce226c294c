/*
 * Requests a price quote when its view is tapped by posting companyName "001" and limit "100.00"
 * to iosQueryPrice.do, with the main activity as context. The reply goes to a
 * MobilePriceCallback100, which reaches the activity through this listener's activity field.
 */
package com.bridetor.nxybank.app.life.nationphonerecharge;

import android.view.View;

import com.common.base.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class MobilePriceClick100 implements View.OnClickListener{
	
	final NationPhoneRechargeMainActivity activity;
	MobilePriceClick100(NationPhoneRechargeMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View V) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// "001" is the companyCode that PostFeeCallback sets in its mobileLayout branch.
		params.add(new BasicNameValuePair("companyName","001"));
		params.add(new BasicNameValuePair("limit","100.00"));
		HttpRequest httpRequest = new HttpRequest();
		httpRequest.post(activity, "iosQueryPrice.do", params);
		httpRequest.setCallback(new MobilePriceCallback100(this));
		
	}
	
	
}
