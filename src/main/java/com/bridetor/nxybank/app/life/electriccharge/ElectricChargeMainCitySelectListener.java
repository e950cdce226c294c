/*
 * When a city is chosen on the main screen, records its name and asks the server for that city's
 * county codes. ElectricChargeCityResponseHandler then refills the power-supplier lists and clears
 * the supplier spinner text.
 */
package com.bridetor.nxybank.app.life.electriccharge;

import com.common.base.HttpRequest;
import com.common.listener.IndexSelectListener;
import com.bridetor.nxybank.BankIds;
import com.bridetor.nxybank.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class ElectricChargeMainCitySelectListener implements IndexSelectListener {
	final ElectricChargeMainActivity activity;
	ElectricChargeMainCitySelectListener(ElectricChargeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexSelected(int i) {
		activity.cityName = activity.cityList.get(i);
		List<NameValuePair> paramPars = new ArrayList<NameValuePair>();
		// The code comes from the resource array at the spinner's selected position rather than
		// from i, and substring(1) drops its first character.
		paramPars.add(new BasicNameValuePair("cityCode", activity.getResources()
						.getStringArray(BankIds.cityCode)[activity.citySpinner.getSeletedItem()].substring(1)));
		Logger.error("dev", "city   "+activity.getResources()
						.getStringArray(BankIds.cityCode)[activity.citySpinner.getSeletedItem()]);
		HttpRequest request = new HttpRequest();
		request.send(activity, "iosgetCountyCodes.do", paramPars);
		request.execute(new ElectricChargeCityResponseHandler(this));
	}
}
