/*
 * Handles a city pick on the main broadband screen. The picked position indexes both cityNames and
 * cityCodes, and the chosen code is sent with chargeItem "11" to iosGoQueryChargeItemComtty.do,
 * whose reply goes to a CompanyQueryCallback built from this listener.
 */
package com.bridetor.nxybank.app.life.broadband;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;

class BroadBandCitySelectListener implements IndexSelectListener{

	final BroadBandMainActivity activity;
	
	BroadBandCitySelectListener(BroadBandMainActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(int position) {
		activity.citySpinner.setText((String)activity.cityNames.get(position));
		// selectedCityCode is assigned first because the request below reads it back from the
		// activity.
		activity.selectedCityCode = (String)activity.cityCodes.get(position);
		// 查询所属公司
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("chargeItem","11"));//缴费事项
		params.add(new BasicNameValuePair("cityCode", activity.selectedCityCode));
		HttpRequest comotyQueryRequest = new HttpRequest();
		comotyQueryRequest.request(activity, "iosGoQueryChargeItemComtty.do", params);
		comotyQueryRequest.setCallback(new CompanyQueryCallback(this));
	}
	
}
