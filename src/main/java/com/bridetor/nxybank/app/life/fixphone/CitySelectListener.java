/*
 * On picking a city, shows its name in citySpinner and stores its code in cityCode. It then
 * requests that city's utility units from iosGoQueryChargeItemComtty.do with chargeItem fixed to
 * "7", and CompanyQueryCallback fills the unit fields from the reply.
 */
package com.bridetor.nxybank.app.life.fixphone;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.common.base.HttpRequest;
import com.common.callback.IndexSelectListener;

class CitySelectListener implements IndexSelectListener {

	final FixPhoneMainActivity activity;

	CitySelectListener(FixPhoneMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int index) {
		// index must be valid for both businessUnitList and cityList, which CityInfoCallback grows
		// together one entry at a time.
		activity.citySpinner.setText(activity.businessUnitList.get(index));
		activity.cityCode = activity.cityList.get(index);
		System.out.println("城市code" + activity.cityList.get(index));
		// 公共事业单位查询
		List<NameValuePair> params2 = new ArrayList<NameValuePair>();
		params2.add(new BasicNameValuePair("chargeItem", "7"));
		params2.add(new BasicNameValuePair("cityCode", activity.cityCode));
		HttpRequest request2 = new HttpRequest();
		request2.request(activity,
				"iosGoQueryChargeItemComtty.do", params2);
		request2.setCallback(new CompanyQueryCallback(this));

	}
}
