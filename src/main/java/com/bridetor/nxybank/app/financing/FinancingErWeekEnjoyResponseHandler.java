/*
 * Turns the reply of the 周周乐-to-current transfer into the bundle for
 * FinancingTransitorilyLonginquityOkActivity. An "ec" equal to "000000" marks success and fills in
 * the amount, the last four account characters, the rate and the interest dates. Any other code
 * passes ec and em through, so the result page shows its failure layout with them.
 */
package com.bridetor.nxybank.app.financing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.common.base.ActivityNavigator;
import com.common.base.JsonCallback;
import com.common.view.ToastHelper;

/** 周周乐转活期的结果: opens the result page like FinancingErRateResponseHandler. */
class FinancingErWeekEnjoyResponseHandler implements JsonCallback {

    final FinancingTransitorilyLonginquityErActivity activity;

    FinancingErWeekEnjoyResponseHandler(FinancingTransitorilyLonginquityErActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onResponse(JSONObject resp) {
		if (resp != null) {
			try {
				// get throws JSONException for a missing key, so a reply without ec goes straight
				// to the catch and no page opens.
				String ec = resp.get("ec").toString();
				Bundle bundle = new Bundle();
				bundle.putShort("flag", activity.flowType);
				bundle.putBoolean("isFlag", "000000".equals(ec));
				if ("000000".equals(ec)) {
					String accountNo = resp.get("accountNo").toString();
					bundle.putString("transferAmt", resp.get("transferAmt").toString());
					// Keeps the last four characters; for example "12345678" gives "5678".
					bundle.putString("currentAccountNo", accountNo.substring(accountNo.length() - 4));
					// Parsing and printing again normalizes the rate. For example, "2.10" becomes
					// "2.1%" and "3" becomes "3.0%".
					bundle.putString("interestRate", String.valueOf(Double.parseDouble(resp.get("interestRate").toString())) + "%");
					bundle.putString("interestBeginDate", resp.get("interestBeginDate").toString());
					bundle.putString("interestEndDate", resp.get("interestEndDate").toString());
				} else {
					bundle.putString("ec", ec);
					bundle.putString("em", resp.get("em").toString());
				}
				ActivityNavigator.startWithBundle(activity,
						FinancingTransitorilyLonginquityOkActivity.class, bundle);
			} catch (JSONException e) {
				// The catch shows a fixed toast instead of opening the result page.
				e.printStackTrace();
				ToastHelper.showSuccess(activity,
						"\u540e\u53f0\u6570\u636e\u89e3\u6790\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u5668\u5ba2\u670d\uff01");
			}
		}
	}
}
